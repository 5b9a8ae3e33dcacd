/*
 * Bridges one ImageCapture request into a CallbackToFutureAdapter future by passing the adapter's
 * completer, with the stored request, to ImageCapture.takePicture.
 */
package com.valnezo.smartapps;

import androidx.camera.core.ImageCapture;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Hands the completer of a take-picture future to {@link ImageCapture} for the given request.
 */
public final class TakePictureResolver implements CallbackToFutureAdapter.Resolver {
    public final ImageCapture.ImageCaptureRequest request;
    public final ImageCapture imageCapture;

    public TakePictureResolver(ImageCapture imageCapture, ImageCapture.ImageCaptureRequest request) {
        this.imageCapture = imageCapture;
        this.request = request;
    }

    @Override
    final public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        this.imageCapture.takePicture(this.request, completer);
        // The returned string only labels the future in its toString output for debugging.
        return "takePictureInternal";
    }
}
