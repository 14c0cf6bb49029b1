package com.dravitia.fourvideocallrandomcall.OldDesign.Videocall;

import java.util.ArrayList;

/**
 * The video URLs built from the server config at start (base URL + "NN/NN.mp4"), for the video
 * screens.
 */
public class VideoListHolder {
    /**
     * While this list is empty, VideoCallActivity ends each call as soon as it opens.
     */
    public static ArrayList<String> videoUrls = new ArrayList<>();
}
