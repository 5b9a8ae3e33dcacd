// Stand-in for CameraX (a camera device is not to be had here): a device with a back and a front
// camera. Use cases are bound to one camera for a lifecycle, and unbound by call or when it ends.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private final List<Camera> cameras = Arrays.asList(
            new Camera(CameraSelector.LENS_FACING_BACK), new Camera(CameraSelector.LENS_FACING_FRONT));
    private final List<UseCase> bound = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        // The fixed instance is ready at once and the context is ignored, unlike CameraX, which
        // initializes asynchronously.
        return CallbackToFutureAdapter.getFuture(completer -> completer.set(INSTANCE));
    }

    public List<CameraInfo> getAvailableCameraInfos() {
        return new ArrayList<>(cameras);
    }

    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("Trying to create use case mediator with destroyed lifecycle.");
        }
        // Any lens facing other than back gets the front camera. CameraX throws
        // IllegalArgumentException when no camera matches the selector.
        Camera camera = cameras.get(cameraSelector.getLensFacing() == CameraSelector.LENS_FACING_BACK ? 0 : 1);
        for (UseCase useCase : useCases) {
            // A use case already bound to another lifecycle is rebound here, not refused as in
            // CameraX.
            if (!bound.contains(useCase)) {
                bound.add(useCase);
            }
            useCase.onBound(camera);
        }
        lifecycleOwner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner owner) {
                unbind(useCases);
            }
        });
        return camera;
    }

    private void unbind(UseCase... useCases) {
        for (UseCase useCase : useCases) {
            if (bound.remove(useCase)) {
                useCase.onBound(null);
            }
        }
    }

    public void unbindAll() {
        unbind(bound.toArray(new UseCase[0]));
    }
}
