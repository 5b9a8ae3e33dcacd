package com.valnezo.smartapps;

import androidx.camera.core.ProcessingImageReader$2;
import androidx.camera.core.impl.ImageReaderProxy;

/**
 * Runnable that tells the listener an image is available. It passes the reader that encloses
 * readerCallback.
 */
public final class ImageAvailableNotifier implements Runnable {
    public final ProcessingImageReader$2 readerCallback;
    public final ImageReaderProxy.OnImageAvailableListener listener;

    public ImageAvailableNotifier(ProcessingImageReader$2 readerCallback, ImageReaderProxy.OnImageAvailableListener listener) {
        this.readerCallback = readerCallback;
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.listener.onImageAvailable(readerCallback.this$0);
    }
}
