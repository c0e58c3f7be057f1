// Stand-in for CameraX 1.0 (androidx.camera:camera-core), not served on Maven Central: the executors
// CameraX runs its work on.
package androidx.camera.core.impl.utils.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CameraXExecutors {
    private static final Executor DIRECT = Runnable::run;
    private static final Executor MAIN = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };
    private static ExecutorService io;

    private CameraXExecutors() {
    }

    public static Executor directExecutor() {
        return DIRECT;
    }

    public static Executor mainThreadExecutor() {
        return MAIN;
    }

    public static synchronized Executor ioExecutor() {
        if (io == null) {
            io = Executors.newCachedThreadPool();
        }
        return io;
    }
}
