package com.dravitia.fourvideocallrandomcall.broadcasting.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * Screen measures the broadcast screens lay out with.
 */
public class ScreenUtils {

    /** The status bar's height in pixels (0 where the system does not say). */
    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        // Looked up by name among the platform's resources. getIdentifier returns 0 when no such
        // dimension exists.
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
