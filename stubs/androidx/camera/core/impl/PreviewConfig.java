// Stand-in for CameraX 1.0 (androidx.camera:camera-core), not served on Maven Central: the settings of
// a Preview.
package androidx.camera.core.impl;

public final class PreviewConfig extends OptionsBundle implements UseCaseConfig, ImageOutputConfig {
    public PreviewConfig(Config config) {
        super(OptionsBundle.from(config).options);
    }
}
