// Stand-in for CameraX 1.0.0-alpha (androidx.camera:camera-core), not served on Maven Central. With no
// camera device on the JVM no images come to analyse.
package androidx.camera.core;

public class ImageAnalysis extends UseCase {
    public enum ImageReaderMode {
        ACQUIRE_LATEST_IMAGE
    }

    public ImageAnalysis(ImageAnalysisConfig config) {
    }
}
