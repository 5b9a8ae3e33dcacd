// Stand-in for CameraX (a camera device is not to be had here): something a camera is bound to do.
package androidx.camera.core;

import androidx.annotation.Nullable;

public abstract class UseCase {
    @Nullable
    private Camera camera;
    private final int targetAspectRatio;

    protected UseCase(int targetAspectRatio) {
        this.targetAspectRatio = targetAspectRatio;
    }

    public int getTargetAspectRatio() {
        return targetAspectRatio;
    }

    /** The camera this use case is bound to, or null while unbound. */
    @Nullable
    public Camera getCamera() {
        return camera;
    }

    /** Called by the camera provider when it binds (a camera) or unbinds (null) this use case. */
    public void onBound(@Nullable Camera camera) {
        this.camera = camera;
    }

    public interface EventCallback {
    }
}
