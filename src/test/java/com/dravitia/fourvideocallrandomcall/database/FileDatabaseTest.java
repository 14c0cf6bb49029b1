/*
 * Checks the gallery store end to end: four entries for two users are stored, counted and listed
 * by file type, and clearing the ad status of one entry by its stored id changes only that entry's
 * tag. Every entry starts with the "Lock" tag, so any empty tag afterwards comes from the clear
 * call.
 */
package com.dravitia.fourvideocallrandomcall.database;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import com.dravitia.fourvideocallrandomcall.newModule.models.VideoEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FileDatabaseTest {

    private static VideoEntry item(String user, String url, String type) {
        VideoEntry entry = new VideoEntry();
        entry.setUserId(user);
        entry.setTag("Lock");
        entry.setFileUrl(url);
        entry.setFileType(type);
        return entry;
    }

    @Test
    public void storesAProfilesGalleryAndUnlocksOneItemAfterTheAd() {
        FileDatabase database = new FileDatabase(RuntimeEnvironment.getApplication());
        database.insertPremiumUsers(Arrays.asList(
                item("u1", "a.jpg", "Image"), item("u1", "b.jpg", "Image"),
                item("u1", "c.mp4", "Video"), item("u2", "d.jpg", "Image")));

        // Only u1's two "Image" rows count; u2's image and u1's video are left out.
        assertEquals(2, database.countByUserAndFileType("u1", "", "Image", 1));
        assertEquals(1, database.countByUserFileAndImage("u1", "b.jpg", "Image", 2));
        // c.mp4 is stored as "Video", so asking for it as "Image" gives zero.
        assertEquals(0, database.countByUserFileAndImage("u1", "c.mp4", "Image", 2));

        List<VideoEntry> images = new ArrayList<>(database.getPremiumUsers("u1", "Image"));
        assertEquals(2, images.size());
        assertEquals("Lock", images.get(1).getTag());

        // The id comes back from the stored row, so it is the value the database assigned, parsed
        // as an int.
        database.clearAdsStatus(Integer.parseInt(images.get(1).getId()));

        List<VideoEntry> after = new ArrayList<>(database.getPremiumUsers("u1", "Image"));
        // Only the second image is cleared and the first keeps "Lock"; b.jpg at index 1 shows that
        // the list keeps insertion order.
        assertEquals("Lock", after.get(0).getTag());
        assertEquals("", after.get(1).getTag());
        assertEquals("b.jpg", after.get(1).getFileUrl());
    }
}
