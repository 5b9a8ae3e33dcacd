// Stand-in for Google Mobile Ads (an ad service is not rebuilt here): no ad is ever served.
package com.google.android.gms.internal.ads;

import android.util.Log;

/** The ads library's error log, under the name the project's MiscUtils.kt calls. */
public final class zzaym {
    private zzaym() {
    }

    public static void zzc(String message, Throwable cause) {
        Log.e("Ads", message, cause);
    }
}
