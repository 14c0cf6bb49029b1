/*
 * Checks that TimeAgo turns a UTC server timestamp into local text that the app's own pattern
 * parses back to the same instant, and that it passes other text through unchanged.
 */
package com.dravitia.fourvideocallrandomcall.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;

@RunWith(RobolectricTestRunner.class)
public class TimeAgoTest {

    @Test
    public void serverTimeBecomesLocalTextThatTheSplashParses() throws Exception {
        String shown = new TimeAgo().locale(RuntimeEnvironment.getApplication()).getDate("2021-03-05T10:20:30.000Z");

        // The splash and the sign-up screen parse the text with exactly this pattern.
        long parsed = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss a").parse(shown).getTime();
        // 1614939630000 ms is 2021-03-05T10:20:30Z, so the local text names the same instant as
        // the input.
        assertEquals(1614939630000L, parsed);
        assertEquals("not a date", new TimeAgo().getDate("not a date"));
    }
}
