// Stand-in for Google Mobile Ads' rewarded.RewardedAdCallback (play-services-ads 19.x): events of a shown
// rewarded ad; only the reward must be handled.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdError;

public abstract class RewardedAdCallback {

    public void onRewardedAdOpened() {
    }

    public void onRewardedAdClosed() {
    }

    public abstract void onUserEarnedReward(RewardItem reward);

    public void onRewardedAdFailedToShow(AdError adError) {
    }
}
