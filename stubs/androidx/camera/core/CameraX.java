// Stand-in for CameraX 1.0.0-alpha (androidx.camera:camera-core), whose pre-1.0 API Maven Central does not
// serve. It stands for a device with one back and one front camera: use cases bound to a lifecycle stay
// bound until they are unbound or the lifecycle is destroyed, as in CameraX. It also keeps the 1.0 process
// instance state (lock, config provider, initialized instance) that code inlined from CameraX 1.0 reads.
package androidx.camera.core;

import android.content.Context;

import androidx.camera.core.impl.utils.futures.Futures;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

import com.google.common.util.concurrent.ListenableFuture;

public final class CameraX {
    public enum LensFacing {
        FRONT,
        BACK
    }

    public static final Object INSTANCE_LOCK = new Object();
    public static CameraXConfig.Provider sConfigProvider;
    private static CameraX sInstance;

    private static final List<UseCase> bound = new ArrayList<>();

    private final CameraXConfig mCameraXConfig;

    private CameraX() {
        this(CameraXConfig.defaultConfig());
    }

    private CameraX(CameraXConfig cameraXConfig) {
        mCameraXConfig = cameraXConfig;
    }

    public static ListenableFuture<CameraX> getInstanceLocked() {
        final CameraX cameraX = sInstance;
        if (cameraX == null) {
            return Futures.immediateFailedFuture(new IllegalStateException("Must call CameraX.initialize() first"));
        }
        return Futures.immediateFuture(cameraX);
    }

    public static ListenableFuture<Void> shutdownLocked() {
        sInstance = null;
        return Futures.immediateFuture(null);
    }

    public static CameraXConfig.Provider getConfigProvider(Context context) {
        Context application = context.getApplicationContext();
        if (application instanceof CameraXConfig.Provider) {
            return (CameraXConfig.Provider) application;
        }
        return CameraXConfig::defaultConfig;
    }

    public static void initializeInstanceLocked(Context context) {
        sInstance = new CameraX(sConfigProvider.getCameraXConfig());
    }

    public static String getCameraWithLensFacing(LensFacing lensFacing) {
        return lensFacing == LensFacing.BACK ? "0" : "1";
    }

    public static void bindToLifecycle(LifecycleOwner lifecycleOwner, UseCase... useCases) {
        final List<UseCase> added = new ArrayList<>();
        for (UseCase useCase : useCases) {
            if (!bound.contains(useCase)) {
                bound.add(useCase);
                added.add(useCase);
            }
        }
        lifecycleOwner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    bound.removeAll(added);
                    source.getLifecycle().removeObserver(this);
                }
            }
        });
    }

    public static void unbindAll() {
        bound.clear();
    }
}
