// Stand-in for CameraX (a camera device is not to be had here): what is known of one camera.
package androidx.camera.core;

public interface CameraInfo {
    int getLensFacing();
}
