// Stand-in for CameraX (a camera device is not to be had here): control of a bound camera.
package androidx.camera.core;

public interface CameraControl {
    final class OperationCanceledException extends Exception {
        public OperationCanceledException(String message) {
            super(message);
        }
    }
}
