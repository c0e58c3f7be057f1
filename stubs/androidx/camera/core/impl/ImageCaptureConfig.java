// Stand-in for CameraX 1.0 (androidx.camera:camera-core), not served on Maven Central: the settings of
// an ImageCapture.
package androidx.camera.core.impl;

public final class ImageCaptureConfig extends OptionsBundle implements UseCaseConfig, ImageOutputConfig, ImageInputConfig {
    public static final Option<Integer> OPTION_IMAGE_CAPTURE_MODE = Option.create("camerax.core.imageCapture.captureMode", int.class);
    public static final Option<Integer> OPTION_FLASH_MODE = Option.create("camerax.core.imageCapture.flashMode", int.class);
    public static final Option<Object> OPTION_CAPTURE_PROCESSOR = Option.create("camerax.core.imageCapture.captureProcessor", Object.class);
    public static final Option<Integer> OPTION_BUFFER_FORMAT = Option.create("camerax.core.imageCapture.bufferFormat", Integer.class);
    public static final Option<Integer> OPTION_MAX_CAPTURE_STAGES = Option.create("camerax.core.imageCapture.maxCaptureStages", Integer.class);

    public ImageCaptureConfig(Config config) {
        super(OptionsBundle.from(config).options);
    }
}
