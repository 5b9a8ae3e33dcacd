package com.valnezo.smartapps;

import androidx.camera.core.ProcessingImageReader;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class ProcessingCloseResolver implements CallbackToFutureAdapter.Resolver {
    public final ProcessingImageReader reader;

    public ProcessingCloseResolver(ProcessingImageReader reader) {
        this.reader = reader;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // The completer is stored while holding reader.lock, so other code synchronizing on that
        // object sees it consistently.
        synchronized (reader.lock) {
            reader.closeCompleter = completer;
            return "ProcessingImageReader-close";
        }
    }
}
