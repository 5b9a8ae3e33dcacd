// Stand-in for Google Mobile Ads (an ad service is not rebuilt here): no ad is ever served.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public final class RewardedAd {
    public RewardedAd(Context context, String adUnitId) {
    }

    /**
     * Always false in this stub, since every load fails with no fill.
     */
    public boolean isLoaded() {
        return false;
    }

    public void loadAd(AdRequest adRequest, RewardedAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onRewardedAdFailedToLoad(
                new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads")));
    }

    public void show(Activity activity, RewardedAdCallback callback) {
        callback.onRewardedAdFailedToShow(new AdError(4, "The ad is not ready.", "com.google.android.gms.ads"));
    }
}
