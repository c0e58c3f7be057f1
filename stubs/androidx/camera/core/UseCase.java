// Stand-in for CameraX 1.0.0-alpha (androidx.camera:camera-core), whose pre-1.0 API (CameraX.bindToLifecycle,
// PreviewConfig, ImageAnalysisConfig) Maven Central does not serve (only 1.5.3 and later, with another API).
// There is no camera device on the JVM: the use cases only keep their settings and state.
package androidx.camera.core;

public abstract class UseCase {
}
