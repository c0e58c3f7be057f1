// Stand-in for CameraX 1.0 (androidx.camera:camera-core), not served on Maven Central: the state of a
// camera (torch, zoom).
package androidx.camera.core;

import androidx.lifecycle.LiveData;

public interface CameraInfo {
    LiveData<Integer> getTorchState();

    LiveData<ZoomState> getZoomState();
}
