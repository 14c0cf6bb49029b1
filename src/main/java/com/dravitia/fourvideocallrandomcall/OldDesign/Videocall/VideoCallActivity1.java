package com.dravitia.fourvideocallrandomcall.OldDesign.Videocall;

import com.dravitia.fourvideocallrandomcall.adsWithAdmobNative.AdsInitializer;

/**
 * A call with the partner video the server sent when it found no partner: the matching screen
 * leaves its URL in AdsInitializer.videoUrl.
 */
public class VideoCallActivity1 extends VideoCallActivity {

    @Override
    public String videoUrl() {
        // A null value is handled like an empty one: onCreate ends the call at once.
        return AdsInitializer.videoUrl;
    }
}
