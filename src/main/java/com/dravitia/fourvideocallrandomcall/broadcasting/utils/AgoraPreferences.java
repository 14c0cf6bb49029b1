/*
 * Returns the private SharedPreferences file "io.agora.openlive", so every caller using it shares
 * one store.
 */
package com.dravitia.fourvideocallrandomcall.broadcasting.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class AgoraPreferences {
    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("io.agora.openlive", Context.MODE_PRIVATE);
    }
}
