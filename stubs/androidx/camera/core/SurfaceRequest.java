// Stand-in for CameraX 1.0 (androidx.camera:camera-core), not served on Maven Central: a preview's
// request for a surface of a given size.
package androidx.camera.core;

import android.util.Size;

public final class SurfaceRequest {
    private final Size resolution;

    SurfaceRequest(Size resolution) {
        this.resolution = resolution;
    }

    public Size getResolution() {
        return resolution;
    }
}
