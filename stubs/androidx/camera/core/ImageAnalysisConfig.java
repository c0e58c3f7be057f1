// Stand-in for CameraX 1.0.0-alpha (androidx.camera:camera-core), not served on Maven Central: the
// settings of an ImageAnalysis.
package androidx.camera.core;

import android.util.Size;

public final class ImageAnalysisConfig {
    final CameraX.LensFacing lensFacing;
    final Size targetResolution;
    final ImageAnalysis.ImageReaderMode imageReaderMode;

    ImageAnalysisConfig(CameraX.LensFacing lensFacing, Size targetResolution,
            ImageAnalysis.ImageReaderMode imageReaderMode) {
        this.lensFacing = lensFacing;
        this.targetResolution = targetResolution;
        this.imageReaderMode = imageReaderMode;
    }

    public static final class Builder {
        private CameraX.LensFacing lensFacing = CameraX.LensFacing.BACK;
        private Size targetResolution;
        /**
         * An unset mode stays null here, whereas CameraX falls back to its default reader mode.
         */
        private ImageAnalysis.ImageReaderMode imageReaderMode;

        public Builder setLensFacing(CameraX.LensFacing lensFacing) {
            this.lensFacing = lensFacing;
            return this;
        }

        public Builder setTargetResolution(Size resolution) {
            this.targetResolution = resolution;
            return this;
        }

        public Builder setImageReaderMode(ImageAnalysis.ImageReaderMode mode) {
            this.imageReaderMode = mode;
            return this;
        }

        public ImageAnalysisConfig build() {
            return new ImageAnalysisConfig(lensFacing, targetResolution, imageReaderMode);
        }
    }
}
