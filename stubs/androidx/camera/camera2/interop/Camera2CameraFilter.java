// Stand-in for CameraX (a camera device is not to be had here): filters over Camera2 camera infos.
package androidx.camera.camera2.interop;

import java.util.List;

public final class Camera2CameraFilter {
    private Camera2CameraFilter() {
    }

    public interface Camera2Filter {
        List<Camera2CameraInfo> filter(List<Camera2CameraInfo> cameraInfos);
    }
}
