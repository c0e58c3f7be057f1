// Stand-in for CameraX 1.0 (androidx.camera:camera-lifecycle), not served on Maven Central: one camera of
// the stand-in device (id "0" at the back, "1" at the front). It gives no frames; its torch and zoom keep
// what they are set to.
package androidx.camera.lifecycle;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.ZoomState;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

final class LifecycleCamera implements Camera, CameraInternal, CameraInfoInternal, CameraControl {
    /**
     * The zoom range is fixed at 1 to 4 here; CameraX reads a camera's range from its
     * characteristics.
     */
    private static final float MIN_ZOOM_RATIO = 1f;
    private static final float MAX_ZOOM_RATIO = 4f;

    private final String cameraId;
    private final MutableLiveData<Integer> torchState = new MutableLiveData<>(0);
    private final MutableLiveData<ZoomState> zoomState = new MutableLiveData<>(new Zoom(MIN_ZOOM_RATIO));

    LifecycleCamera(String cameraId) {
        this.cameraId = cameraId;
    }

    @Override
    public CameraControl getCameraControl() {
        return this;
    }

    @Override
    public CameraInfo getCameraInfo() {
        return this;
    }

    @Override
    public CameraInfoInternal getCameraInfoInternal() {
        return this;
    }

    @Override
    public String getCameraId() {
        return cameraId;
    }

    @Override
    public LiveData<Integer> getTorchState() {
        return torchState;
    }

    @Override
    public LiveData<ZoomState> getZoomState() {
        return zoomState;
    }

    @Override
    public ListenableFuture<Void> enableTorch(boolean torch) {
        // The torch always succeeds here; CameraX fails the call with an IllegalStateException on
        // a camera with no flash unit.
        torchState.postValue(torch ? 1 : 0);
        return Futures.immediateFuture(null);
    }

    @Override
    public ListenableFuture<Void> setZoomRatio(float ratio) {
        if (ratio > MAX_ZOOM_RATIO || ratio < MIN_ZOOM_RATIO) {
            return Futures.immediateFailedFuture(new IllegalArgumentException(
                    "Requested zoomRatio " + ratio + " is not within valid range [" + MIN_ZOOM_RATIO + " , " + MAX_ZOOM_RATIO + "]"));
        }
        zoomState.postValue(new Zoom(ratio));
        return Futures.immediateFuture(null);
    }

    @Override
    public ListenableFuture<Void> setLinearZoom(float linearZoom) {
        if (linearZoom > 1f || linearZoom < 0f) {
            return Futures.immediateFailedFuture(new IllegalArgumentException(
                    "Requested linearZoom " + linearZoom + " is not within valid range [0..1]"));
        }
        return setZoomRatio(Zoom.ratioOf(linearZoom));
    }

    /** The exposure compensation step the camera takes for its next frames. */
    int exposureCompensationIndex;

    /**
     * Any index is accepted; CameraX fails with an IllegalArgumentException when the index is out
     * of range or compensation is unsupported.
     */
    @Override
    public ListenableFuture<Integer> setExposureCompensationIndex(int value) {
        exposureCompensationIndex = value;
        return Futures.immediateFuture(value);
    }

    private static final class Zoom implements ZoomState {
        private final float ratio;

        Zoom(float ratio) {
            this.ratio = ratio;
        }

        static float ratioOf(float linearZoom) {
            if (linearZoom == 1f) {
                return MAX_ZOOM_RATIO;
            } else if (linearZoom == 0f) {
                return MIN_ZOOM_RATIO;
            }
            double inverseMin = 1.0 / MIN_ZOOM_RATIO;
            double inverseMax = 1.0 / MAX_ZOOM_RATIO;
            return (float) (1.0 / (inverseMin + (inverseMax - inverseMin) * linearZoom));
        }

        @Override
        public float getZoomRatio() {
            return ratio;
        }

        @Override
        public float getMaxZoomRatio() {
            return MAX_ZOOM_RATIO;
        }

        @Override
        public float getMinZoomRatio() {
            return MIN_ZOOM_RATIO;
        }

        @Override
        public float getLinearZoom() {
            if (ratio == MAX_ZOOM_RATIO) {
                return 1f;
            } else if (ratio == MIN_ZOOM_RATIO) {
                return 0f;
            }
            double inverseMin = 1.0 / MIN_ZOOM_RATIO;
            double inverseMax = 1.0 / MAX_ZOOM_RATIO;
            return (float) ((1.0 / ratio - inverseMin) / (inverseMax - inverseMin));
        }
    }
}
