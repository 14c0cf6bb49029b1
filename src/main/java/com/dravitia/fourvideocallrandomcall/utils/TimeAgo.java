package com.dravitia.fourvideocallrandomcall.utils;

import android.content.Context;
import android.text.format.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Turns the server's UTC times into the app's local display text, and dates into relative text
 * ("5 minutes ago").
 */
public class TimeAgo {

    /** How the server writes times, in UTC. */
    public static final String SERVER_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    /** How the app shows and stores times; screens parse getDate's text with this pattern. */
    public static final String DISPLAY_PATTERN = "dd-MM-yyyy HH:mm:ss a";

    private Locale locale = Locale.getDefault();

    /** Uses the language the context's resources are set to. */
    public TimeAgo locale(Context context) {
        locale = context.getResources().getConfiguration().locale;
        return this;
    }

    /** The server time in local time as "dd-MM-yyyy HH:mm:ss a"; the text as given if it does not parse. */
    public String getDate(String serverDate) {
        // A new formatter per call, since SimpleDateFormat is not thread-safe. Locale.US keeps the
        // server's digits parsing on any device language.
        SimpleDateFormat server = new SimpleDateFormat(SERVER_PATTERN, Locale.US);
        // The 'Z' in the pattern is a quoted literal, so UTC has to be set here. Display uses the
        // device's default zone.
        server.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return new SimpleDateFormat(DISPLAY_PATTERN, locale).format(server.parse(serverDate));
        } catch (ParseException e) {
            return serverDate;
        }
    }

    public String getTimeAgo(Date date) {
        // Minute resolution, so gaps under a minute are not shown in seconds.
        return DateUtils.getRelativeTimeSpanString(date.getTime(), System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS).toString();
    }
}
