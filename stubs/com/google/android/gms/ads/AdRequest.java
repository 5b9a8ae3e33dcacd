// Stand-in for Google Mobile Ads (an ad service is not rebuilt here): no ad is ever served.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    /** Answers a load on the main thread, later, as the ad service would: there is no ad. */
    static void answerNoFill(Runnable failure) {
        new Handler(Looper.getMainLooper()).post(failure);
    }

    static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
