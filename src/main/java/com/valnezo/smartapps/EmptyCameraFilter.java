/*
 * A CameraFilter that rejects every camera, returning an immutable empty list for any input
 * through one shared instance.
 */
package com.valnezo.smartapps;

import androidx.camera.core.CameraFilter;

import java.util.Collections;
import java.util.List;

public final class EmptyCameraFilter implements CameraFilter {
    public static final EmptyCameraFilter instance = new EmptyCameraFilter();

    @Override
    public final List filter(List cameras) {
        return Collections.emptyList();
    }
}
