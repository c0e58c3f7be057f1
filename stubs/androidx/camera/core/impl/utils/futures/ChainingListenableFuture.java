// Stand-in for CameraX 1.0 (androidx.camera:camera-core), not served on Maven Central: the future of a
// function applied to another future's result once that one is done (run it when the input is done).
package androidx.camera.core.impl.utils.futures;

import androidx.concurrent.futures.ResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ChainingListenableFuture<I, O> implements ListenableFuture<O>, Runnable {
    public final ResolvableFuture<O> mDelegate = ResolvableFuture.create();
    private final AsyncFunction<? super I, ? extends O> mFunction;
    private final ListenableFuture<? extends I> mInputFuture;

    public ChainingListenableFuture(AsyncFunction<? super I, ? extends O> function,
            ListenableFuture<? extends I> inputFuture) {
        mFunction = function;
        mInputFuture = inputFuture;
    }

    @Override
    public void run() {
        try {
            ListenableFuture<? extends O> output = mFunction.apply(mInputFuture.get());
            mDelegate.setFuture(output);
        } catch (ExecutionException e) {
            mDelegate.setException(e.getCause());
        } catch (Exception e) {
            mDelegate.setException(e);
        }
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        mDelegate.addListener(listener, executor);
    }

    /**
     * Cancels only the result; CameraX's version also cancels the input future and the function's
     * pending output.
     */
    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return mDelegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return mDelegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return mDelegate.isDone();
    }

    @Override
    public O get() throws InterruptedException, ExecutionException {
        return mDelegate.get();
    }

    @Override
    public O get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return mDelegate.get(timeout, unit);
    }
}
