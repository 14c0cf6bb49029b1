package com.dravitia.fourvideocallrandomcall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
 * server on its default ports and the app from its launcher, lets the app's own flow run for
 * -Dstart.seconds (15), and for each screen it reaches prints the activity's name and visible texts
 * and writes target/screens/N-Activity.png, drawn by Robolectric's native graphics.
 */
@RunWith(StartRun.Runner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartRun {

    /** Native graphics where Robolectric ships it: every platform but Linux on Arm. */
    public static class Runner extends RobolectricTestRunner {
        static {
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
        long end = System.currentTimeMillis() + Long.getLong("start.seconds", 15) * 1000;
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            for (int n = 1; next != null; n++) {
                ActivityController<? extends Activity> screen = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
                next = null;
                while (next == null && System.currentTimeMillis() < end) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    Thread.sleep(100);
                    next = shadowOf(screen.get()).getNextStartedActivity();
                }
                show(screen.get(), new File(dir, n + "-" + screen.get().getClass().getSimpleName() + ".png"));
                screen.pause().stop();
            }
        } finally {
            server.stop();
        }
    }

    private static void show(Activity activity, File png) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("== " + activity.getClass().getName());
        texts.forEach(text -> System.out.println("   " + text));
        if (ConfigurationRegistry.get(GraphicsMode.Mode.class) != GraphicsMode.Mode.NATIVE) {
            System.out.println("   (no PNG: Robolectric has no native graphics on this platform)");
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   -> " + png);
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) return;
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
