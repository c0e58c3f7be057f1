// Stand-in for CameraX 1.0.0-alpha (androidx.camera:camera-core), not served on Maven Central, and for the
// 1.0 Preview whose surface-provider state code inlined from CameraX 1.0 sets. With no camera device on the
// JVM no frames come: the preview keeps its listener, its surface provider and the torch state.
package androidx.camera.core;

import android.util.Size;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;

import java.util.concurrent.Executor;

public class Preview extends UseCase {
    public static final Executor DEFAULT_SURFACE_PROVIDER_EXECUTOR = CameraXExecutors.mainThreadExecutor();

    public interface OnPreviewOutputUpdateListener {
        void onUpdated(PreviewOutput output);
    }

    public interface SurfaceProvider {
        void onSurfaceRequested(SurfaceRequest request);
    }

    public static final class PreviewOutput {
        private PreviewOutput() {
        }
    }

    private OnPreviewOutputUpdateListener listener;
    private boolean torchOn;
    public SurfaceProvider mSurfaceProvider;
    public Executor mSurfaceProviderExecutor = DEFAULT_SURFACE_PROVIDER_EXECUTOR;
    public boolean mHasUnsentSurfaceRequest;
    private SurfaceRequest mCurrentSurfaceRequest;

    /**
     * Ignores the config, so this Preview carries no settings; the alpha Preview kept it.
     */
    public Preview(PreviewConfig config) {
    }

    public Preview(androidx.camera.core.impl.PreviewConfig config) {
        super(config);
    }

    public void setOnPreviewOutputUpdateListener(OnPreviewOutputUpdateListener listener) {
        this.listener = listener;
    }

    /**
     * Only records the flag; the alpha Preview switched the camera's torch.
     */
    public void enableTorch(boolean torch) {
        this.torchOn = torch;
    }

    public boolean sendSurfaceRequestIfReady() {
        final SurfaceRequest surfaceRequest = mCurrentSurfaceRequest;
        final SurfaceProvider surfaceProvider = mSurfaceProvider;
        if (surfaceProvider != null && surfaceRequest != null) {
            mSurfaceProviderExecutor.execute(() -> surfaceProvider.onSurfaceRequested(surfaceRequest));
            return true;
        }
        return false;
    }

    /**
     * Empty here; CameraX 1.0 passes the crop rectangle and rotation to the surface request.
     */
    public void sendTransformationInfoIfReady() {
    }

    public SessionConfig.Builder createPipeline(String cameraId, androidx.camera.core.impl.PreviewConfig config,
            Size resolution) {
        mCurrentSurfaceRequest = new SurfaceRequest(resolution);
        if (sendSurfaceRequestIfReady()) {
            sendTransformationInfoIfReady();
        } else {
            mHasUnsentSurfaceRequest = true;
        }
        return SessionConfig.Builder.createFrom(config).setResolution(resolution);
    }

    @Override
    public UseCaseConfig.Builder getUseCaseConfigBuilder(Config config) {
        return new Builder(MutableOptionsBundle.from(config));
    }

    public static final class Builder implements UseCaseConfig.Builder, ImageOutputConfig.Builder<Builder> {
        private final MutableOptionsBundle mMutableConfig;

        public Builder() {
            this(MutableOptionsBundle.create());
        }

        public Builder(MutableOptionsBundle mutableConfig) {
            mMutableConfig = mutableConfig;
        }

        @Override
        public MutableOptionsBundle getMutableConfig() {
            return mMutableConfig;
        }

        @Override
        public androidx.camera.core.impl.PreviewConfig getUseCaseConfig() {
            return new androidx.camera.core.impl.PreviewConfig(mMutableConfig);
        }

        @Override
        public Builder setTargetRotation(int rotation) {
            mMutableConfig.insertOption(ImageOutputConfig.OPTION_TARGET_ROTATION, Config.OptionPriority.OPTIONAL, rotation);
            return this;
        }

        @Override
        public Builder setTargetResolution(Size resolution) {
            mMutableConfig.insertOption(ImageOutputConfig.OPTION_TARGET_RESOLUTION, Config.OptionPriority.OPTIONAL, resolution);
            return this;
        }

        /**
         * No check here; CameraX 1.0 throws an IllegalArgumentException when both a target
         * resolution and a target aspect ratio are set.
         */
        public Preview build() {
            return new Preview(getUseCaseConfig());
        }
    }
}
