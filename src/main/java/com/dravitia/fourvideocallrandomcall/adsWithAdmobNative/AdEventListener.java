/*
 * Declares three no-argument callbacks for ad opened, clicked and closed events.
 */
package com.dravitia.fourvideocallrandomcall.adsWithAdmobNative;

public interface AdEventListener {
    public void onAdOpened();
    public void onAdClicked();
    public void onAdClosed();
}
