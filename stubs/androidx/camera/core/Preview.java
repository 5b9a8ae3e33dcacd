// Stand-in for CameraX (a camera device is not to be had here): the live preview. While bound, its
// surface provider is told the frame size; unbound, it is told null.
package androidx.camera.core;

import android.util.Size;

import androidx.annotation.Nullable;

public final class Preview extends UseCase {
    @Nullable
    private SurfaceProvider surfaceProvider;

    Preview(int targetAspectRatio) {
        super(targetAspectRatio);
    }

    public void setSurfaceProvider(@Nullable SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
        onBound(getCamera());
    }

    @Override
    public void onBound(@Nullable Camera camera) {
        super.onBound(camera);
        if (surfaceProvider != null) {
            surfaceProvider.onSurfaceRequested(camera == null ? null
                    : new Size(640, getTargetAspectRatio() == AspectRatio.RATIO_16_9 ? 360 : 480));
        }
    }

    public interface SurfaceProvider {
        void onSurfaceRequested(@Nullable Size resolution);
    }

    public static final class Builder {
        private int targetAspectRatio = AspectRatio.RATIO_4_3;

        public Builder setTargetAspectRatio(int aspectRatio) {
            this.targetAspectRatio = aspectRatio;
            return this;
        }

        public Preview build() {
            return new Preview(targetAspectRatio);
        }
    }
}
