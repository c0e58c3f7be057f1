// Stand-in for CameraX 1.0 (androidx.camera:camera-core), not served on Maven Central: torch and zoom
// of a camera, and its exposure compensation.
package androidx.camera.core;

import com.google.common.util.concurrent.ListenableFuture;

public interface CameraControl {
    ListenableFuture<Void> enableTorch(boolean torch);

    ListenableFuture<Void> setZoomRatio(float ratio);

    ListenableFuture<Void> setLinearZoom(float linearZoom);

    ListenableFuture<Integer> setExposureCompensationIndex(int value);
}
