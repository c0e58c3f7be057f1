// Stand-in for CameraX 1.0 (androidx.camera:camera-core), not served on Maven Central: how CameraX is
// set up (here: the stand-in's back and front camera).
package androidx.camera.core;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.MutableOptionsBundle;

import java.util.Set;

public final class CameraXConfig implements Config {
    public static final Option<Integer> OPTION_MIN_LOGGING_LEVEL = Option.create("camerax.core.appConfig.minimumLoggingLevel", int.class);

    public interface Provider {
        CameraXConfig getCameraXConfig();
    }

    private final MutableOptionsBundle mConfig;

    CameraXConfig(MutableOptionsBundle config) {
        mConfig = config;
    }

    /**
     * Holds no options, unlike CameraX, whose usual default (Camera2Config) names the camera
     * factory and surface manager.
     */
    static CameraXConfig defaultConfig() {
        return new CameraXConfig(MutableOptionsBundle.create());
    }

    @Override
    public boolean containsOption(Option<?> id) {
        return mConfig.containsOption(id);
    }

    @Override
    public <ValueT> ValueT retrieveOption(Option<ValueT> id) {
        return mConfig.retrieveOption(id);
    }

    @Override
    public <ValueT> ValueT retrieveOption(Option<ValueT> id, ValueT valueIfMissing) {
        return mConfig.retrieveOption(id, valueIfMissing);
    }

    @Override
    public Set<Option<?>> listOptions() {
        return mConfig.listOptions();
    }
}
