// Stand-in for Google Play services' ConnectionResult (play-services-base): a failed connection's outcome. No Google
// Play services run here, so none is ever reported.
package com.google.android.gms.common;

public final class ConnectionResult {
}
