/*
 * Adapts a Camera2 interop filter to the CameraX CameraFilter interface: each incoming CameraInfo
 * is converted to its Camera2CameraInfo, the wrapped filter picks from those, and the original
 * CameraInfo objects whose Camera2 form it kept are returned in input order.
 */
package com.valnezo.smartapps;

import androidx.camera.camera2.interop.Camera2CameraFilter;
import androidx.camera.camera2.interop.Camera2CameraInfo;
import androidx.camera.core.CameraFilter;
import androidx.camera.core.CameraInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CameraFilterWrapper implements CameraFilter {
    public final Camera2CameraFilter.Camera2Filter camera2Filter;

    public CameraFilterWrapper(Camera2CameraFilter.Camera2Filter camera2Filter) {
        this.camera2Filter = camera2Filter;
    }

    @Override
    public final List filter(List cameras) {
        List<CameraInfo> cameraInfos = cameras;
        List<Camera2CameraInfo> camera2CameraInfos = new ArrayList<>();
        for (CameraInfo cameraInfo : cameraInfos) {
            camera2CameraInfos.add(Camera2CameraInfo.from(cameraInfo));
        }


        // The wrapped filter receives an unmodifiable list, so it must return its choice rather
        // than remove entries in place.
        List<Camera2CameraInfo> kept = camera2Filter.filter(Collections.unmodifiableList(camera2CameraInfos));

        List<CameraInfo> result = new ArrayList<>();
        for (CameraInfo cameraInfo : cameraInfos) {
            if (kept.contains(Camera2CameraInfo.from(cameraInfo))) {
                result.add(cameraInfo);
            }
        }

        return result;
    }
}
