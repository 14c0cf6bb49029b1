/*
 * Carries one media item's fields as strings through plain accessors. VideoListFragment treats an
 * empty tag as unlocked and parses id as an int database key. It parses the view and like counts
 * as longs and uses fileUrl both to decide image or video and to load the thumbnail.
 */
package com.dravitia.fourvideocallrandomcall.newModule.models;

public class VideoEntry {

    /**
     * Null is not treated as empty: the list's equals("") check throws on a null tag.
     */
    public String tag;
    public String fileType;
    public String id;
    public String userId;
    public String fileUrl;
    public String viewCount;
    public String likeCount;



    public String getTag() {
        return tag;
    }

    public String getFileType() {
        return fileType;
    }

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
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

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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
