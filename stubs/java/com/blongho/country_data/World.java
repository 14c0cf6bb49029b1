// Stand-in for blongho's country_data library (World): init loads the countries from the app's raw
// resource country_data_countries.csv (alpha-2 code, alpha-3 code, English name a line), and getFlagOf
// finds a country by any of the three, case aside. Flags are plain placeholders: the drawable
// country_data_flag for every known country, country_data_globe for anything else.
package com.blongho.country_data;

import android.content.Context;
import android.content.res.Resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public final class World {

    private static final Set<String> COUNTRY_KEYS = new HashSet<>();
    private static int flag;
    private static int globe;

    private World() {
    }

    public static synchronized void init(Context context) {
        Resources res = context.getResources();
        String pkg = context.getPackageName();
        flag = res.getIdentifier("country_data_flag", "drawable", pkg);
        globe = res.getIdentifier("country_data_globe", "drawable", pkg);
        COUNTRY_KEYS.clear();
        int data = res.getIdentifier("country_data_countries", "raw", pkg);
        try (BufferedReader in = new BufferedReader(new InputStreamReader(res.openRawResource(data), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                for (String key : line.split(",")) {
                    if (!key.trim().isEmpty()) {
                        COUNTRY_KEYS.add(key.trim().toLowerCase(Locale.ROOT));
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the country data", e);
        }
    }

    /** The flag drawable of a country named by alpha-2 code, alpha-3 code or name; the globe if unknown. */
    public static int getFlagOf(String country) {
        boolean known = country != null && COUNTRY_KEYS.contains(country.trim().toLowerCase(Locale.ROOT));
        return known ? flag : globe;
    }
}
