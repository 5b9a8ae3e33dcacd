// Stand-in for CameraX (a camera device is not to be had here): a reader of processed images, with
// the lock and the completer of the close future that the project's helpers use.
package androidx.camera.core;

import androidx.camera.core.impl.ImageReaderProxy;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public class ProcessingImageReader implements ImageReaderProxy {
    public final Object lock = new Object();
    public CallbackToFutureAdapter.Completer closeCompleter;
    private boolean closed;

    @Override
    public void close() {
        synchronized (lock) {
            if (closed) {
                return;
            }
            closed = true;
            if (closeCompleter != null) {
                closeCompleter.set(null);
            }
        }
    }

    /** The image callback of a reader, which knows the reader it belongs to. */
    public static class ImageCallback {
        public final ProcessingImageReader reader;

        public ImageCallback(ProcessingImageReader reader) {
            this.reader = reader;
        }
    }
}
