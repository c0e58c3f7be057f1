// Stand-in for CameraX 1.0 (androidx.camera:camera-lifecycle), not served on Maven Central: binds use
// cases to the back or the front camera of the stand-in device for as long as a lifecycle lives.
// APP_INSTANCE_FUNCTION is the step of getInstance() that hands out the process instance once CameraX
// is initialized.
package androidx.camera.lifecycle;

import androidx.arch.core.util.Function;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraX;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.utils.Threads;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider sAppInstance = new ProcessCameraProvider();

    public static final Function<CameraX, ProcessCameraProvider> APP_INSTANCE_FUNCTION = cameraX -> {
        sAppInstance.mCameraX = cameraX;
        return sAppInstance;
    };

    private final LifecycleCamera backCamera = new LifecycleCamera("0");
    private final LifecycleCamera frontCamera = new LifecycleCamera("1");
    private final List<UseCase> bound = new ArrayList<>();
    private CameraX mCameraX;

    private ProcessCameraProvider() {
    }

    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector,
            UseCase... useCases) {
        Threads.checkMainThread();
        // Any selector that does not ask for the front lens gets the back camera; CameraX throws
        // IllegalArgumentException when no camera matches the selector.
        final LifecycleCamera camera = cameraSelector.getLensFacing() == CameraSelector.LENS_FACING_FRONT
                ? frontCamera : backCamera;
        final List<UseCase> added = new ArrayList<>();
        for (UseCase useCase : useCases) {
            if (useCase == null || bound.contains(useCase)) {
                continue;
            }
            // Use cases attach at once, whatever the lifecycle state; CameraX runs them only while
            // the lifecycle is at least STARTED.
            useCase.onAttach(camera);
            bound.add(useCase);
            added.add(useCase);
        }
        lifecycleOwner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    unbind(added.toArray(new UseCase[0]));
                    source.getLifecycle().removeObserver(this);
                }
            }
        });
        return camera;
    }

    public boolean isBound(UseCase useCase) {
        return bound.contains(useCase);
    }

    public void unbind(UseCase... useCases) {
        Threads.checkMainThread();
        for (UseCase useCase : useCases) {
            if (bound.remove(useCase)) {
                useCase.onDetach();
            }
        }
    }

    public void unbindAll() {
        unbind(bound.toArray(new UseCase[0]));
    }
}
