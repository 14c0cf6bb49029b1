/*
 * Keeps one shared, mutable static list of MoreAppItem entries for the whole process.
 */
package com.dravitia.fourvideocallrandomcall.Exit;

import java.util.ArrayList;

public class ExitAdStore {
    public static ArrayList<MoreAppItem> ads = new ArrayList<>();
}
