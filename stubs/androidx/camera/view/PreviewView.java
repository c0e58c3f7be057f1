// Stand-in for CameraX 1.0 (androidx.camera:camera-view), not served on Maven Central: the view that
// shows a Preview. The stand-in camera gives no frames, so the view stays empty; it keeps the last
// surface request it was given.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;

public class PreviewView extends FrameLayout {
    private SurfaceRequest mSurfaceRequest;

    private final Preview.SurfaceProvider mSurfaceProvider = request -> mSurfaceRequest = request;

    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return mSurfaceProvider;
    }
}
