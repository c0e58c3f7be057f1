// Stand-in for CameraX 1.0 (androidx.camera:camera-core), not served on Maven Central: futures already
// done, and a plain function turned into one whose result is such a future.
package androidx.camera.core.impl.utils.futures;

import androidx.arch.core.util.Function;
import androidx.concurrent.futures.ResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

public final class Futures {
    private Futures() {
    }

    public static <V> ListenableFuture<V> immediateFuture(V value) {
        ResolvableFuture<V> future = ResolvableFuture.create();
        future.set(value);
        return future;
    }

    public static <V> ListenableFuture<V> immediateFailedFuture(Throwable cause) {
        ResolvableFuture<V> future = ResolvableFuture.create();
        future.setException(cause);
        return future;
    }

    public static <I, O> AsyncFunction<I, O> asyncFunction(Function<? super I, ? extends O> function) {
        return input -> immediateFuture(function.apply(input));
    }
}
