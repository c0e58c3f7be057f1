// Stand-in for CameraX 1.0.0-alpha (androidx.camera:camera-core), whose pre-1.0 API (CameraX.bindToLifecycle,
// PreviewConfig, ImageAnalysisConfig) Maven Central does not serve (only 1.5.3 and later, with another API),
// and for the 1.0 use-case state (settings by option, attached camera, state) that code inlined from CameraX
// 1.0 reads and writes. There is no camera device on the JVM: the use cases only keep their settings and state.
package androidx.camera.core;

import android.util.Size;
import android.view.Surface;

import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.UseCaseConfig;

public abstract class UseCase {
    public enum State {
        ACTIVE,
        INACTIVE
    }

    public State mState = State.INACTIVE;
    public UseCaseConfig mUseCaseConfig;
    public UseCaseConfig mCurrentConfig;
    public UseCaseConfig mExtendedConfig;
    public UseCaseConfig mCameraConfig;
    public Size mAttachedResolution;
    public SessionConfig mAttachedSessionConfig;
    private CameraInternal mCamera;

    protected UseCase() {
    }

    protected UseCase(UseCaseConfig config) {
        mUseCaseConfig = config;
        mCurrentConfig = config;
    }

    public UseCaseConfig.Builder getUseCaseConfigBuilder(Config config) {
        return null;
    }

    public UseCaseConfig mergeConfigs(CameraInfoInternal cameraInfo, UseCaseConfig extendedConfig,
            UseCaseConfig cameraDefaultConfig) {
        MutableOptionsBundle merged = cameraDefaultConfig == null
                ? MutableOptionsBundle.create() : MutableOptionsBundle.from(cameraDefaultConfig);
        for (Config config : new Config[]{extendedConfig, mUseCaseConfig}) {
            if (config != null) {
                for (Config.Option<?> option : config.listOptions()) {
                    copyOption(merged, config, option);
                }
            }
        }
        return getUseCaseConfigBuilder(merged).getUseCaseConfig();
    }

    private static <T> void copyOption(MutableOptionsBundle target, Config source, Config.Option<T> option) {
        target.insertOption(option, Config.OptionPriority.OPTIONAL, source.retrieveOption(option));
    }

    public int getTargetRotation() {
        return ((ImageOutputConfig) mCurrentConfig).getTargetRotation(Surface.ROTATION_0);
    }

    public CameraInternal getCamera() {
        synchronized (this) {
            return mCamera;
        }
    }

    public String getCameraId() {
        CameraInternal camera = getCamera();
        if (camera == null) {
            throw new IllegalStateException("No camera attached to use case: " + this);
        }
        return camera.getCameraInfoInternal().getCameraId();
    }

    public void onAttach(CameraInternal camera) {
        synchronized (this) {
            mCamera = camera;
        }
        if (mUseCaseConfig != null) {
            mCurrentConfig = mergeConfigs(camera.getCameraInfoInternal(), mExtendedConfig, mCameraConfig);
        }
    }

    public void onDetach() {
        synchronized (this) {
            mCamera = null;
        }
        mAttachedResolution = null;
        mCurrentConfig = mUseCaseConfig;
    }

    /**
     * Does nothing here; CameraX 1.0 tells its state-change listeners that the use case became
     * active or inactive.
     */
    public void notifyState() {
    }

    /**
     * Does nothing here; CameraX 1.0 tells its state-change listeners that the use case was reset.
     */
    public void notifyReset() {
    }
}
