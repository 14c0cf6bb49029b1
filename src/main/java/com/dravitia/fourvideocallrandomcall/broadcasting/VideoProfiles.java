package com.dravitia.fourvideocallrandomcall.broadcasting;

import io.agora.rtc.Constants;
import io.agora.rtc.video.BeautyOptions;
import io.agora.rtc.video.VideoEncoderConfiguration;
import io.agora.rtc.video.VideoEncoderConfiguration.VideoDimensions;

/**
 * The video settings the RTC config's indices choose from.
 */
public class VideoProfiles {

    /** Indexed by the mirror settings: automatic, mirrored, not mirrored. */
    public static final int[] MIRROR_MODES = {
            Constants.VIDEO_MIRROR_MODE_AUTO,
            Constants.VIDEO_MIRROR_MODE_ENABLED,
            Constants.VIDEO_MIRROR_MODE_DISABLED
    };

    /** Indexed by the profile index (2, 640x360, unless the preferences say otherwise). */
    public static final VideoDimensions[] VIDEO_DIMENSIONS = {
            VideoEncoderConfiguration.VD_320x240,
            VideoEncoderConfiguration.VD_480x360,
            VideoEncoderConfiguration.VD_640x360,
            VideoEncoderConfiguration.VD_640x480,
            new VideoDimensions(960, 540),
            VideoEncoderConfiguration.VD_1280x720
    };

    /**
     * Arguments in order: contrast level, then lightening 0.7, smoothness 0.5 and redness 0.1,
     * each on a 0 to 1 scale. Profile indices must stay in 0 to 5 and mirror indices in 0 to 2.
     */
    public static final BeautyOptions defaultBeautyOptions =
            new BeautyOptions(BeautyOptions.LIGHTENING_CONTRAST_NORMAL, 0.7f, 0.5f, 0.1f);
}
