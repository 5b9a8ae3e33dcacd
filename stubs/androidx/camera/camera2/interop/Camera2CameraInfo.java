// Stand-in for CameraX (a camera device is not to be had here): a camera as Camera2 names it.
// Two infos of the same camera are equal.
package androidx.camera.camera2.interop;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;

public final class Camera2CameraInfo {
    private final String cameraId;

    private Camera2CameraInfo(String cameraId) {
        this.cameraId = cameraId;
    }

    public static Camera2CameraInfo from(CameraInfo cameraInfo) {
        return new Camera2CameraInfo(cameraInfo.getLensFacing() == CameraSelector.LENS_FACING_BACK ? "0" : "1");
    }

    public String getCameraId() {
        return cameraId;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Camera2CameraInfo && cameraId.equals(((Camera2CameraInfo) o).cameraId);
    }

    @Override
    public int hashCode() {
        return cameraId.hashCode();
    }
}
