// Stand-in for CameraX 1.0 (androidx.camera:camera-core), not served on Maven Central: the output
// settings of a use case that makes images (aspect ratio, resolution, rotation).
package androidx.camera.core.impl;

import android.util.Size;

public interface ImageOutputConfig extends Config {
    int INVALID_ROTATION = -1;

    Option<Integer> OPTION_TARGET_ASPECT_RATIO = Option.create("camerax.core.imageOutput.targetAspectRatio", Integer.class);
    Option<Integer> OPTION_TARGET_ROTATION = Option.create("camerax.core.imageOutput.targetRotation", int.class);
    Option<Size> OPTION_TARGET_RESOLUTION = Option.create("camerax.core.imageOutput.targetResolution", Size.class);

    default int getTargetRotation(int valueIfMissing) {
        return retrieveOption(OPTION_TARGET_ROTATION, valueIfMissing);
    }

    default Size getTargetResolution(Size valueIfMissing) {
        return retrieveOption(OPTION_TARGET_RESOLUTION, valueIfMissing);
    }

    interface Builder<B> {
        B setTargetRotation(int rotation);

        B setTargetResolution(Size resolution);
    }
}
