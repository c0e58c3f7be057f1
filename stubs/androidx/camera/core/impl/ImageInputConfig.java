// Stand-in for CameraX 1.0 (androidx.camera:camera-core), not served on Maven Central: the image
// format a use case takes in.
package androidx.camera.core.impl;

public interface ImageInputConfig extends Config {
    Option<Integer> OPTION_INPUT_FORMAT = Option.create("camerax.core.imageInput.inputFormat", int.class);
}
