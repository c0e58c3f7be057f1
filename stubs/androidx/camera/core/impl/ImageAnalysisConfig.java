// Stand-in for CameraX 1.0 (androidx.camera:camera-core), not served on Maven Central: the settings of
// an ImageAnalysis.
package androidx.camera.core.impl;

public final class ImageAnalysisConfig extends OptionsBundle implements UseCaseConfig, ImageOutputConfig {
    public static final Option<Integer> OPTION_BACKPRESSURE_STRATEGY = Option.create("camerax.core.imageAnalysis.backpressureStrategy", int.class);

    public ImageAnalysisConfig(Config config) {
        super(OptionsBundle.from(config).options);
    }
}
