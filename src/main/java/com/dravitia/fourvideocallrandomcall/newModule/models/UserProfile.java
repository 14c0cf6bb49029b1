package com.dravitia.fourvideocallrandomcall.newModule.models;

import java.util.ArrayList;

/**
 * Profile model ordered by score; the other fields play no part in sorting.
 */
public class UserProfile implements Comparable<UserProfile>{
    public String avatar;
    public String name;
    public int followers;
    public int age;
    public String language;
    public String country;
    public String bio;
    public String city;
    public String thumbnail;
    public String email;
    public int score;
    public int likes;
    public UserProfile() {
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setFollowers(int followers) {
        this.followers = followers;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }


    public void setCity(String city) {
        this.city = city;
    }

    @Override
    public int compareTo(UserProfile anotherInstance) {
        // Returns -1, 0 or 1 by comparing directly instead of subtracting, so large scores of
        // opposite sign cannot overflow; e.g. 5 vs 9 gives -1.
        return this.getScore() < anotherInstance.getScore() ? -1 : (this.getScore() == anotherInstance.getScore() ? 0 : 1);
    }

    public String getEmail() {
        return email;
    }

    public int getLikes() {
        return likes;
    }

    public int getScore() {
        return score;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

    public int getFollowers() {
        return followers;
    }

    public int getAge() {
        return age;
    }

    public String getLanguage() {
        return language;
    }

    public String getCountry() {
        return country;
    }

    public String getBio() {
        return bio;
    }


    public String getCity() {
        return city;
    }


    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * This setter and the ones below accept a value but store nothing, so the matching data is
     * dropped.
     */
    public void setInterests(ArrayList<String> interests) {
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setThumbnail(String thumbnail) {

        this.thumbnail = thumbnail;
    }

    public void setSubtitle(String desc) {
    }

    public void setVideoList(ArrayList<VideoEntry> videoList) {
    }

    public void setRecentVideos(ArrayList<VideoEntry> videoList) {
    }

    public void setPageIndex(int pageIndex) {
    }

    public void setPageSize(int pageSize) {
    }

    public void setSuggestedVideos(ArrayList<VideoEntry> videoList) {
    }
}
