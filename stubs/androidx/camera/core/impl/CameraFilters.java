// Stand-in for CameraX (a camera device is not to be had here): ready-made camera filters.
package androidx.camera.core.impl;

import androidx.camera.core.CameraFilter;

public final class CameraFilters {
    /** Keeps every camera. */
    public static final CameraFilter ANY = cameraInfos -> cameraInfos;

    private CameraFilters() {
    }
}
