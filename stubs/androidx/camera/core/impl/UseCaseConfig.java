// Stand-in for CameraX 1.0 (androidx.camera:camera-core), not served on Maven Central: the settings of
// a use case, and the builder that makes them.
package androidx.camera.core.impl;

public interface UseCaseConfig extends Config {
    interface Builder {
        MutableOptionsBundle getMutableConfig();

        UseCaseConfig getUseCaseConfig();
    }
}
