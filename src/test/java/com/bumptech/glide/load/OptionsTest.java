/*
 * Robolectric tests of two Glide behaviours. The first checks that Options holding the same
 * VideoDecoder.TARGET_FRAME value write identical bytes into a SHA-256 disk cache key, while a
 * different value changes them. The second checks that a real PNG file, written to the app's cache
 * directory, loads through Glide into an ImageView as a BitmapDrawable. That test records any load
 * failure from its listener and pumps the main looper until a drawable or a failure appears, or
 * ten seconds pass.
 */
package com.bumptech.glide.load;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.security.MessageDigest;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class OptionsTest {

    /**
     * Builds a fresh Options holding only the target frame and hashes what it writes into a new
     * digest, so the returned 32-byte array depends on that one value alone.
     */
    private static byte[] diskCacheKey(long frame) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        new Options().set(VideoDecoder.TARGET_FRAME, frame).updateDiskCacheKey(digest);
        return digest.digest();
    }

    @Test
    public void sameValuesGiveTheSameDiskCacheKeyAndOtherValuesAnother() throws Exception {
        assertArrayEquals(diskCacheKey(5L), diskCacheKey(5L));
        // Frames 5 and 6 must give different digests; equal keys here would mean the frame takes
        // no part in the key.
        assertFalse(java.util.Arrays.equals(diskCacheKey(5L), diskCacheKey(6L)));
    }

    @Test
    public void glideLoadsAnImageFileIntoAnImageView() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(context.getCacheDir(), "photo.png");
        // A 40 by 20 RGB image saved as PNG gives Glide a real file to decode, and the 20 by 20
        // layout params give the view a size to load for.
        ImageIO.write(new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB), "png", file);
        ImageView view = new ImageView(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(20, 20));
        // A one-element array lets the anonymous listener hand the exception back, since captured
        // locals must be effectively final.
        GlideException[] failure = new GlideException[1];

        Glide.with(context).load(file).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean first) {
                failure[0] = e;
                // Returning false leaves Glide's own failure handling on the target in place.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                           DataSource dataSource, boolean first) {
                return false;
            }
        }).into(view);
        // Results are posted to the main looper, so each pass runs what is queued there and then
        // sleeps to give Glide's background threads time; the loop stops early on a drawable or a
        // failure.
        for (long end = System.currentTimeMillis() + 10_000;
             view.getDrawable() == null && failure[0] == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertNull(failure[0]);
        assertTrue(view.getDrawable() instanceof BitmapDrawable);
    }
}
