// Stand-in for CameraX 1.0.0-alpha (androidx.camera:camera-core), not served on Maven Central. With no
// camera device on the JVM no frames come: the preview keeps its listener and the torch state.
package androidx.camera.core;

public class Preview extends UseCase {
    public interface OnPreviewOutputUpdateListener {
        void onUpdated(PreviewOutput output);
    }

    public static final class PreviewOutput {
        private PreviewOutput() {
        }
    }

    private OnPreviewOutputUpdateListener listener;
    private boolean torchOn;

    public Preview(PreviewConfig config) {
    }

    public void setOnPreviewOutputUpdateListener(OnPreviewOutputUpdateListener listener) {
        this.listener = listener;
    }

    public void enableTorch(boolean torch) {
        this.torchOn = torch;
    }
}
