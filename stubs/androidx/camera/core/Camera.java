// Stand-in for CameraX 1.0 (androidx.camera:camera-core), not served on Maven Central: a camera that
// use cases are bound to.
package androidx.camera.core;

public interface Camera {
    CameraControl getCameraControl();

    CameraInfo getCameraInfo();
}
