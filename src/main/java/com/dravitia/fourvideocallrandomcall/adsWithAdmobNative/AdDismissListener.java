/*
 * Declares one no-argument callback, onDismiss, for dismissal events.
 */
package com.dravitia.fourvideocallrandomcall.adsWithAdmobNative;

public interface AdDismissListener {
    public void onDismiss();
}
