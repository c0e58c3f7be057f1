// Stand-in for CameraX 1.0 (androidx.camera:camera-core), not served on Maven Central: the executor a
// use case does its file work on.
package androidx.camera.core.internal;

import androidx.camera.core.impl.Config;

import java.util.concurrent.Executor;

public interface IoConfig extends Config {
    Option<Executor> OPTION_IO_EXECUTOR = Option.create("camerax.core.io.ioExecutor", Executor.class);
}
