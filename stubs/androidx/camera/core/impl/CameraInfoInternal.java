// Stand-in for CameraX 1.0 (androidx.camera:camera-core), not served on Maven Central: what a camera
// tells about itself.
package androidx.camera.core.impl;

import androidx.camera.core.CameraInfo;

public interface CameraInfoInternal extends CameraInfo {
    String getCameraId();
}
