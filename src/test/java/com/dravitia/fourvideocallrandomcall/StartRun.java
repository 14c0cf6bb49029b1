package com.dravitia.fourvideocallrandomcall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravitia.fourvideocallrandomcall.CommonPlace.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.BackendServer;

/**
 * The README's start command, not a test (surefire runs only *Test classes): starts the replacement
 * server on its default ports and the app from its launcher (its manifest's providers created first),
 * lets the app's own flow run (the services it starts included; up to -Dstart.seconds, 10, on each screen) as a new user, or with
 * -Dstart.signedIn=true a returning one, and for each screen it reaches prints the activity's name
 * and visible texts and writes target/screens/N-Activity.png, drawn by Robolectric's native graphics.
 */
@RunWith(StartRun.Runner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartRun {

    /** Native graphics where Robolectric ships it: every platform but Linux on Arm. */
    public static class Runner extends RobolectricTestRunner {
        static {
            // The property is set in the static block, before any Runner exists, so Robolectric
            // reads it when it sets up. Linux on "aarch64" or any "arm…" arch gets LEGACY, and
            // everything else gets NATIVE.
            boolean linuxArm = System.getProperty("os.name").startsWith("Linux")
                    && System.getProperty("os.arch").matches("aarch64|arm.*");
            System.setProperty("robolectric.graphicsMode", linuxArm ? "LEGACY" : "NATIVE");
        }

        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }
    }

    @Test
    public void start() throws Exception {
        BackendServer server = new BackendServer().start();
        File dir = new File("target/screens");
        dir.mkdirs();
        try {
            Application app = RuntimeEnvironment.getApplication();
            // As Android does at process start, the manifest's providers are created: androidx.startup's
            // starts the process lifecycle, so the app comes to the foreground (the app-open ad's rule runs).
            for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
            }
            // A returning user: the app keeps the sign-in flag, the server knows the device by its id.
            new AppPreferences(app).setLoggedIn(Boolean.getBoolean("start.signedIn"));
            Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // At most 6 screens are followed. The walk also ends when a screen starts no other
            // activity within its time.
            for (int n = 1; next != null && n <= 6; n++) {
                ActivityController<? extends Activity> screen = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
                // Cleared so the wait below ends only on an activity started by this screen.
                next = null;
                // Seconds become milliseconds: the default 10 gives a 10 000 ms wait per screen.
                long end = System.currentTimeMillis() + Long.getLong("start.seconds", 10) * 1000;
                while (next == null && System.currentTimeMillis() < end) {
                    // 100 ms of looper time and 100 ms of real time per round, so replies from
                    // other threads have real time to arrive.
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    Thread.sleep(100);
                    next = shadowOf(screen.get()).getNextStartedActivity();
                    // Robolectric only records started services. Each one is built, created and
                    // sent one start command (flags 0, start id 1).
                    for (Intent service; (service = shadowOf(app).getNextStartedService()) != null; ) {
                        Robolectric.buildService(Class.forName(service.getComponent().getClassName())
                                .asSubclass(Service.class), service).create().startCommand(0, 1);
                    }
                }
                // Named by step and activity, e.g. "2-SomeActivity.png" for the second screen.
                show(screen.get(), new File(dir, n + "-" + screen.get().getClass().getSimpleName() + ".png"));
                // Paused and stopped but not destroyed, as when the next screen covers it.
                screen.pause().stop();
            }
        } finally {
            // In finally, so the ports are freed even when a screen fails.
            server.stop();
        }
    }

    private static void show(Activity activity, File png) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("== " + activity.getClass().getName());
        texts.forEach(text -> System.out.println("   " + text));
        // Without native graphics the texts are still printed, but no PNG is written.
        if (ConfigurationRegistry.get(GraphicsMode.Mode.class) != GraphicsMode.Mode.NATIVE) {
            System.out.println("   (no PNG: Robolectric has no native graphics on this platform)");
            return;
        }
        // Sized by the decor view's layout: 360 x 640 dp at xhdpi's 2x is 720 x 1280 px. A zero
        // width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   -> " + png);
    }

    private static void collectTexts(View view, List<String> texts) {
        // isShown is false when the view or any ancestor is hidden, so a hidden subtree is skipped
        // whole.
        if (!view.isShown()) return;
        // Empty texts are left out of the printed list.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
