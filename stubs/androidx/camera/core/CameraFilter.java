// Stand-in for CameraX (a camera device is not to be had here): picks cameras out of a list.
package androidx.camera.core;

import java.util.List;

public interface CameraFilter {
    List<CameraInfo> filter(List<CameraInfo> cameraInfos);
}
