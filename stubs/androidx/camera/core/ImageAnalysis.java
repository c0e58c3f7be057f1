// Stand-in for CameraX 1.0.0-alpha (androidx.camera:camera-core), not served on Maven Central, and for the
// 1.0 ImageAnalysis that code inlined from CameraX 1.0 builds from its options. With no camera device on the
// JVM no images come to analyse.
package androidx.camera.core;

import android.util.Size;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.UseCaseConfig;

public class ImageAnalysis extends UseCase {
    public enum ImageReaderMode {
        ACQUIRE_LATEST_IMAGE
    }

    /**
     * The settings are dropped and nothing reaches UseCase, unlike CameraX, where this constructor
     * keeps them as the use case's config.
     */
    public ImageAnalysis(ImageAnalysisConfig config) {
    }

    public ImageAnalysis(androidx.camera.core.impl.ImageAnalysisConfig config) {
        super(config);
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
        public androidx.camera.core.impl.ImageAnalysisConfig getUseCaseConfig() {
            return new androidx.camera.core.impl.ImageAnalysisConfig(mMutableConfig);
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

        public ImageAnalysis build() {
            return new ImageAnalysis(getUseCaseConfig());
        }
    }
}
