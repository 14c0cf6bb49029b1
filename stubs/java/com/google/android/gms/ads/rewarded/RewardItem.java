// Stand-in for Google Mobile Ads' rewarded.RewardItem (play-services-ads 19.x): what a watched rewarded
// ad grants.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {

    String getType();

    int getAmount();
}
