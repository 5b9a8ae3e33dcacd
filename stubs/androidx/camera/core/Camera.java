// Stand-in for CameraX (a camera device is not to be had here): a camera that use cases are bound to.
package androidx.camera.core;

public final class Camera implements CameraInfo {
    private final int lensFacing;

    public Camera(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    @Override
    public int getLensFacing() {
        return lensFacing;
    }
}
