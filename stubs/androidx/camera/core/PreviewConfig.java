// Stand-in for CameraX 1.0.0-alpha (androidx.camera:camera-core), not served on Maven Central: the
// settings of a Preview.
package androidx.camera.core;

import android.util.Size;

public final class PreviewConfig {
    final CameraX.LensFacing lensFacing;
    final Size targetResolution;

    PreviewConfig(CameraX.LensFacing lensFacing, Size targetResolution) {
        this.lensFacing = lensFacing;
        this.targetResolution = targetResolution;
    }

    public static final class Builder {
        private CameraX.LensFacing lensFacing = CameraX.LensFacing.BACK;
        private Size targetResolution;

        public Builder setLensFacing(CameraX.LensFacing lensFacing) {
            this.lensFacing = lensFacing;
            return this;
        }

        public Builder setTargetResolution(Size resolution) {
            this.targetResolution = resolution;
            return this;
        }

        public PreviewConfig build() {
            return new PreviewConfig(lensFacing, targetResolution);
        }
    }
}
