// Stand-in for CameraX 1.0 (androidx.camera:camera-core), not served on Maven Central: a camera's zoom.
package androidx.camera.core;

public interface ZoomState {
    float getZoomRatio();

    float getMaxZoomRatio();

    float getMinZoomRatio();

    float getLinearZoom();
}
