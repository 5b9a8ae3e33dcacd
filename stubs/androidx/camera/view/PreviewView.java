// Stand-in for CameraX (a camera device is not to be had here): the preview shows a plain frame while
// a Preview is bound to it, and black when not.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.Preview;

public class PreviewView extends FrameLayout {
    private final Preview.SurfaceProvider surfaceProvider = resolution ->
            post(() -> setBackgroundColor(resolution == null ? Color.BLACK : Color.rgb(96, 125, 139)));

    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }
}
