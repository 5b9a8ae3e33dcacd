// Stand-in for CameraX (a camera device is not to be had here): a capture that failed.
package androidx.camera.core;

public class ImageCaptureException extends Exception {
    public ImageCaptureException(String message) {
        super(message);
    }
}
