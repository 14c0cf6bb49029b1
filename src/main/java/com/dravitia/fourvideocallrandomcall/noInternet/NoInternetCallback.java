/*
 * Lets a caller react to a retry action or a dismiss action.
 */
package com.dravitia.fourvideocallrandomcall.noInternet;

public interface NoInternetCallback {
    void onRetry();
    void onDismiss();
}
