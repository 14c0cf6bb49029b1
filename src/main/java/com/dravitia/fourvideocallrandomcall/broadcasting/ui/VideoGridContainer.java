/*
 * Stacks users' SurfaceViews as equal-height rows of a vertical LinearLayout. Each add or remove
 * updates the stored views and, when a StatsManager is set, that user's stats entry. It then
 * rebuilds every row from scratch.
 */
package com.dravitia.fourvideocallrandomcall.broadcasting.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dravitia.fourvideocallrandomcall.broadcasting.stats.StatsManager;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Shows the video of each user in the broadcast, one equal row per user, the local user first.
 */
public class VideoGridContainer extends LinearLayout {

    /**
     * Insertion order sets the row order of remote users; re-adding a known uid swaps in the new
     * surface but keeps its place.
     */
    private final Map<Integer, SurfaceView> videos = new LinkedHashMap<>();
    /**
     * There is only one local slot: a second local add replaces it, and a local remove clears it
     * whatever uid is given.
     */
    private SurfaceView localVideo;
    private StatsManager statsManager;

    public VideoGridContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Each user's tile comes and goes with that user's entry in the stats manager. */
    public void setStatsManager(StatsManager statsManager) {
        this.statsManager = statsManager;
    }

    public void addUserVideo(int uid, SurfaceView surface, boolean isLocal) {
        if (statsManager != null) {
            statsManager.addUserStats(uid, isLocal);
        }
        if (isLocal) {
            localVideo = surface;
        } else {
            videos.put(uid, surface);
        }
        relayout();
    }

    public void removeUserVideo(int uid, boolean isLocal) {
        if (statsManager != null) {
            statsManager.removeUserStats(uid);
        }
        if (isLocal) {
            localVideo = null;
        } else {
            videos.remove(uid);
        }
        relayout();
    }

    private void relayout() {
        removeAllViews();
        if (localVideo != null) {
            addRow(localVideo);
        }
        for (SurfaceView video : videos.values()) {
            addRow(video);
        }
    }

    private void addRow(SurfaceView video) {
        // addView throws if the view already has a parent, so a surface still held by another
        // group is detached first.
        if (video.getParent() instanceof ViewGroup) {
            ((ViewGroup) video.getParent()).removeView(video);
        }
        // Height 0 with weight 1 splits the height evenly: three rows in 900 px get 300 px each.
        addView(video, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }
}
