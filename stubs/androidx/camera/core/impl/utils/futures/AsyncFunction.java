// Stand-in for CameraX 1.0 (androidx.camera:camera-core), not served on Maven Central: a function whose
// result comes later.
package androidx.camera.core.impl.utils.futures;

import com.google.common.util.concurrent.ListenableFuture;

public interface AsyncFunction<I, O> {
    ListenableFuture<O> apply(I input) throws Exception;
}
