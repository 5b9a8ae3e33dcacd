/*
 * A CameraFilter that keeps every camera, returning the very list it was given, through one shared
 * instance.
 */
package com.valnezo.smartapps;

import androidx.camera.core.CameraFilter;

import java.util.List;

public final class PassThroughCameraFilter implements CameraFilter {
    public static final PassThroughCameraFilter instance = new PassThroughCameraFilter();

    @Override
    public final List filter(List cameras) {
        return cameras;
    }
}
