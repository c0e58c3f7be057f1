// Stand-in for CameraX 1.0 (androidx.camera:camera-core), not served on Maven Central: a camera that
// use cases are attached to.
package androidx.camera.core.impl;

public interface CameraInternal {
    CameraInfoInternal getCameraInfoInternal();
}
