package com.dravitia.fourvideocallrandomcall.utils;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Runs a step on the main thread; socket and network callbacks arrive on other threads and post
 * their view changes through here.
 */
public class RxScheduler {

    /** A step run on the main thread; its argument carries no data. */
    public interface UiTask {
        void accept(Object value) throws Exception;
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void runOnUi(UiTask task) {
        // Always posts, even from the main thread, so the step runs later and never inline.
        MAIN.post(() -> {
            try {
                task.accept(Boolean.TRUE);
            } catch (Exception e) {
                // Logged and swallowed so one failing step does not crash the main thread.
                Log.e("RxScheduler", "UI step failed", e);
            }
        });
    }
}
