package com.dravitia.fourvideocallrandomcall.broadcasting.utils;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import java.io.File;

/**
 * Builds the path for the Agora RTC log file and creates its folder when needed.
 */
public class LogFileHelper {
    /**
     * Returns the path of the Agora RTC log file inside the app's "log" folder.
     */
    public static String getLogFilePath(Context context) {
        File dir;
        // From API 29 the app-specific documents folder is used, which needs no storage
        // permission; older versions write under the shared external storage root.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10+
            dir = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "log");
        } else {
            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + context.getPackageName() + File.separator + "log";
            dir = new File(path);
            if (!dir.exists()) {
                // mkdirs also creates the per-package folder, which is missing on first run.
                if (!dir.mkdirs()) {
                    return "";
                }
            }
        }
        // An empty string is returned when the folder is missing and cannot be created. Callers
        // must treat "" as "no log file".
        if (dir != null && !dir.exists() && !dir.mkdir()) {
            return "";
        }
        return new File(dir, "agora-rtc.log").getAbsolutePath();
    }
}
