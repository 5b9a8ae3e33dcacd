// Stand-in for CameraX (a camera device is not to be had here): a reader of processed images. Field
// names are the ones the project's helpers use: a is the lock, h the completer of the close future.
package androidx.camera.core;

import androidx.camera.core.impl.ImageReaderProxy;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public class ProcessingImageReader implements ImageReaderProxy {
    public final Object a = new Object();
    public CallbackToFutureAdapter.Completer h;
    private boolean closed;

    @Override
    public void close() {
        synchronized (a) {
            if (closed) {
                return;
            }
            closed = true;
            if (h != null) {
                h.set(null);
            }
        }
    }
}
