package com.valnezo.smartapps;

import androidx.camera.core.ProcessingImageReader;
import androidx.camera.core.impl.ImageReaderProxy;

/**
 * Runnable that tells the listener an image is available. It passes the reader that
 * readerCallback belongs to.
 */
public final class ImageAvailableNotifier implements Runnable {
    public final ProcessingImageReader.ImageCallback readerCallback;
    public final ImageReaderProxy.OnImageAvailableListener listener;

    public ImageAvailableNotifier(ProcessingImageReader.ImageCallback readerCallback, ImageReaderProxy.OnImageAvailableListener listener) {
        this.readerCallback = readerCallback;
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.listener.onImageAvailable(readerCallback.reader);
    }
}
