package com.dravitia.fourvideocallrandomcall.newModule.models;

/**
 * Plain model for one grid entry; every field is a string, so numeric fields are parsed by the
 * code that reads them.
 */
public class VideoEntry {

    /**
     * An empty tag means unlocked; any other value shows the lock.
     */
    public String tag;
    public String description;
    /**
     * Also used as the integer key when marking an entry unlocked, so it must hold a whole number.
     */
    public String duration;
    public String title;
    public String fileUrl;
    public String viewCount;
    public String likeCount;



    public String getTag() {
        return tag;
    }

    public String getDescription() {
        return description;
    }

    public String getDuration() {
        return duration;
    }

    public String getTitle() {
        return title;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getViewCount() {
        return viewCount;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }
}
