// Stand-in for Google Mobile Ads (an ad service is not rebuilt here): no ad is ever served.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
