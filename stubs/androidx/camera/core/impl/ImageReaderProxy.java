// Stand-in for CameraX (a camera device is not to be had here): a source of images.
package androidx.camera.core.impl;

public interface ImageReaderProxy extends AutoCloseable {
    @Override
    void close();

    interface OnImageAvailableListener {
        void onImageAvailable(ImageReaderProxy imageReader);
    }
}
