// Stand-in for CameraX 1.0 (androidx.camera:camera-core), not served on Maven Central: surface
// rotations in degrees.
package androidx.camera.core.impl.utils;

import android.view.Surface;

public final class CameraOrientationUtil {
    private CameraOrientationUtil() {
    }

    public static int surfaceRotationToDegrees(int rotation) {
        switch (rotation) {
            case Surface.ROTATION_0:
                return 0;
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                throw new IllegalArgumentException("Unsupported surface rotation: " + rotation);
        }
    }
}
