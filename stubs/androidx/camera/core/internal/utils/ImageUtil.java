// Stand-in for CameraX 1.0 (androidx.camera:camera-core), not served on Maven Central: image geometry.
package androidx.camera.core.internal.utils;

import android.util.Rational;

public final class ImageUtil {
    private ImageUtil() {
    }

    public static Rational getRotatedAspectRatio(int rotationDegrees, Rational aspectRatio) {
        if (rotationDegrees == 90 || rotationDegrees == 270) {
            return new Rational(aspectRatio.getDenominator(), aspectRatio.getNumerator());
        }
        return new Rational(aspectRatio.getNumerator(), aspectRatio.getDenominator());
    }
}
