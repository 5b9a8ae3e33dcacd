// Stand-in for CameraX (a camera device is not to be had here): still capture. While bound, a capture
// hands back a plain frame of the bound lens, in the chosen aspect ratio, as JPEG bytes in plane 0.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {
    public static final int FLASH_MODE_AUTO = 0;
    public static final int FLASH_MODE_ON = 1;
    public static final int FLASH_MODE_OFF = 2;
    public static final int CAPTURE_MODE_MINIMIZE_LATENCY = 1;

    private int flashMode;

    ImageCapture(int flashMode, int targetAspectRatio) {
        super(targetAspectRatio);
        this.flashMode = flashMode;
    }

    public int getFlashMode() {
        return flashMode;
    }

    public void setFlashMode(int flashMode) {
        this.flashMode = flashMode;
    }

    public void takePicture(Executor executor, OnImageCapturedCallback callback) {
        try {
            ImageProxy image = capture();
            executor.execute(() -> callback.onCaptureSuccess(image));
        } catch (ImageCaptureException e) {
            executor.execute(() -> callback.onError(e));
        }
    }

    /** Takes the picture of a request and completes the request's future with the image. */
    public void takePicture(ImageCaptureRequest request, CallbackToFutureAdapter.Completer completer) {
        try {
            completer.set(capture());
        } catch (ImageCaptureException e) {
            completer.setException(e);
        }
    }

    /**
     * The picture is a flat frame, always 640 px wide and 360 or 480 px tall, in one colour per
     * lens, unlike CameraX, which returns what the sensor sees at a resolution it chooses.
     */
    private ImageProxy capture() throws ImageCaptureException {
        Camera camera = getCamera();
        if (camera == null) {
            throw new ImageCaptureException("Not bound to a valid Camera");
        }
        int width = 640;
        int height = getTargetAspectRatio() == AspectRatio.RATIO_16_9 ? 360 : 480;
        Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        frame.eraseColor(camera.getLensFacing() == CameraSelector.LENS_FACING_FRONT
                ? Color.rgb(141, 110, 99) : Color.rgb(96, 125, 139));
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        frame.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        frame.recycle();
        return new JpegImage(width, height, ByteBuffer.wrap(jpeg.toByteArray()));
    }

    /** One request of a take-picture future. */
    public static final class ImageCaptureRequest {
    }

    public abstract static class OnImageCapturedCallback {
        public void onCaptureSuccess(ImageProxy image) {
            image.close();
        }

        public void onError(ImageCaptureException exception) {
        }
    }

    public static final class Builder {
        private int flashMode = FLASH_MODE_OFF;
        private int targetAspectRatio = AspectRatio.RATIO_4_3;

        /**
         * The capture mode is ignored in this stub, unlike CameraX, where it sets the capture
         * mode.
         */
        public Builder setCaptureMode(int captureMode) {
            return this;
        }

        public Builder setFlashMode(int flashMode) {
            this.flashMode = flashMode;
            return this;
        }

        public Builder setTargetAspectRatio(int aspectRatio) {
            this.targetAspectRatio = aspectRatio;
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture(flashMode, targetAspectRatio);
        }
    }

    private static final class JpegImage implements ImageProxy {
        private final int width;
        private final int height;
        private final ByteBuffer jpeg;
        private boolean closed;

        JpegImage(int width, int height, ByteBuffer jpeg) {
            this.width = width;
            this.height = height;
            this.jpeg = jpeg;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public PlaneProxy[] getPlanes() {
            if (closed) {
                throw new IllegalStateException("Image is already closed");
            }
            return new PlaneProxy[] {() -> jpeg};
        }

        @Override
        public void close() {
            closed = true;
        }
    }
}
