/*
 * Holds one user's profile fields behind plain getters and setters and orders profiles by score.
 * compareTo ranks lower scores first, so sorting a list of profiles puts them in ascending score
 * order. Equal scores compare as 0, and no other field breaks the tie.
 */
package com.dravitia.fourvideocallrandomcall.newModule.models;

import java.util.ArrayList;

public class UserProfile implements Comparable<UserProfile>{
    public String countryName;
    public String userId;
    public int interCall;
    public int liveStatus;
    public String joinDate;
    public String userName;
    public String profilePic;
    public String nickname;
    public String phoneNumber;
    /**
     * Age is kept as text, while score and likes are ints; only score takes part in ordering.
     */
    public String age;
    public int score;
    public int likes;
    public UserProfile() {
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setInterCall(int interCall) {
        this.interCall = interCall;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setJoinDate(String joinDate) {
        this.joinDate = joinDate;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }


    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Uses relational tests instead of subtracting, so extreme values such as Integer.MIN_VALUE
     * against a positive score cannot overflow to the wrong sign. Scores 3 and 7 give -1, 7 and 3
     * give 1, and 5 and 5 give 0.
     */
    @Override
    public int compareTo(UserProfile anotherInstance) {
        return this.getScore() < anotherInstance.getScore() ? -1 : (this.getScore() == anotherInstance.getScore() ? 0 : 1);
    }

    public String getAge() {
        return age;
    }

    public int getLikes() {
        return likes;
    }

    public int getScore() {
        return score;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getUserId() {
        return userId;
    }

    public int getInterCall() {
        return interCall;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public String getJoinDate() {
        return joinDate;
    }

    public String getUserName() {
        return userName;
    }

    public String getProfilePic() {
        return profilePic;
    }


    public String getNickname() {
        return nickname;
    }


    public void setAge(String age) {
        this.age = age;
    }

    public void setInterests(ArrayList<String> interests) {
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setPhoneNumber(String phoneNumber) {

        this.phoneNumber = phoneNumber;
    }

    public void setGender(String gender) {
    }

    public void setVideoList(ArrayList<VideoEntry> videoList) {
    }

    public void setRecentVideos(ArrayList<VideoEntry> videoList) {
    }

    public void setSearch(int search) {
    }

    public void setBroadcastVideo(int broadcastVideo) {
    }

    public void setSuggestedVideos(ArrayList<VideoEntry> videoList) {
    }
}
