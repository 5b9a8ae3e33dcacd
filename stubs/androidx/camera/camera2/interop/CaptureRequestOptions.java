// Stand-in for CameraX (a camera device is not to be had here): Camera2 capture request options.
package androidx.camera.camera2.interop;

import androidx.camera.core.impl.MutableConfig;
import androidx.camera.core.impl.MutableOptionsBundle;

public final class CaptureRequestOptions {
    private CaptureRequestOptions() {
    }

    public static final class Builder {
        private final MutableOptionsBundle mutableOptionsBundle = MutableOptionsBundle.create();

        public MutableConfig getMutableConfig() {
            return mutableOptionsBundle;
        }
    }
}
