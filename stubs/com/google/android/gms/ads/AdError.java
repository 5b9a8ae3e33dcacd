// Stand-in for Google Mobile Ads (an ad service is not rebuilt here): no ad is ever served.
package com.google.android.gms.ads;

public class AdError {
    private final int code;

    public AdError(int code, String message, String domain) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
