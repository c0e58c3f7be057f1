// Stand-in for CameraX 1.0 (androidx.camera:camera-core), not served on Maven Central: the capture
// session a use case asks for. With no camera device no session is opened.
package androidx.camera.core.impl;

import android.util.Size;

public final class SessionConfig {
    private final Size resolution;

    SessionConfig(Size resolution) {
        this.resolution = resolution;
    }

    public Size getResolution() {
        return resolution;
    }

    public static final class Builder {
        private Size resolution;

        public static Builder createFrom(UseCaseConfig config) {
            return new Builder();
        }

        public Builder setResolution(Size resolution) {
            this.resolution = resolution;
            return this;
        }

        public SessionConfig build() {
            return new SessionConfig(resolution);
        }
    }
}
