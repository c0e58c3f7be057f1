// Stand-in for CameraX 1.0 (androidx.camera:camera-core), not served on Maven Central: taking a picture
// into a file. The stand-in camera gives no frames, so no picture is ever taken: a request fails with
// ERROR_INVALID_CAMERA when the use case is not bound, else with ERROR_CAPTURE_FAILED.
package androidx.camera.core;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.util.Rational;
import android.util.Size;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ImageCaptureConfig;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.UseCaseConfig;

import java.io.File;
import java.io.OutputStream;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {
    public static final int ERROR_UNKNOWN = 0;
    public static final int ERROR_FILE_IO = 1;
    public static final int ERROR_CAPTURE_FAILED = 2;
    public static final int ERROR_CAMERA_CLOSED = 3;
    public static final int ERROR_INVALID_CAMERA = 4;

    public Rational mCropAspectRatio;

    public ImageCapture(ImageCaptureConfig config) {
        super(config);
    }

    /**
     * The output options are never read, so nothing is written to the file, stream or media
     * collection. CameraX writes the captured image there before calling onImageSaved.
     */
    public void takePicture(OutputFileOptions outputFileOptions, Executor executor,
            OnImageSavedCallback imageSavedCallback) {
        final ImageCaptureException error = getCamera() == null
                ? new ImageCaptureException(ERROR_INVALID_CAMERA, "Not bound to a valid Camera [" + this + "]", null)
                : new ImageCaptureException(ERROR_CAPTURE_FAILED, "No frame came from the camera", null);
        executor.execute(() -> imageSavedCallback.onError(error));
    }

    @Override
    public UseCaseConfig.Builder getUseCaseConfigBuilder(Config config) {
        return new Builder(MutableOptionsBundle.from(config));
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public static class OutputFileResults {
        private final Uri mSavedUri;

        OutputFileResults(Uri savedUri) {
            mSavedUri = savedUri;
        }

        public Uri getSavedUri() {
            return mSavedUri;
        }
    }

    public static final class Metadata {
        private boolean mIsReversedHorizontal;

        public boolean isReversedHorizontal() {
            return mIsReversedHorizontal;
        }

        public void setReversedHorizontal(boolean isReversedHorizontal) {
            mIsReversedHorizontal = isReversedHorizontal;
        }
    }

    public static final class OutputFileOptions {
        private final File mFile;
        private final ContentResolver mContentResolver;
        private final Uri mSaveCollection;
        private final ContentValues mContentValues;
        private final OutputStream mOutputStream;
        private final Metadata mMetadata;

        public OutputFileOptions(File file, ContentResolver contentResolver, Uri saveCollection,
                ContentValues contentValues, OutputStream outputStream, Metadata metadata) {
            mFile = file;
            mContentResolver = contentResolver;
            mSaveCollection = saveCollection;
            mContentValues = contentValues;
            mOutputStream = outputStream;
            mMetadata = metadata == null ? new Metadata() : metadata;
        }

        public File getFile() {
            return mFile;
        }

        public Metadata getMetadata() {
            return mMetadata;
        }
    }

    public static final class Builder implements UseCaseConfig.Builder, ImageOutputConfig.Builder<Builder> {
        private final MutableOptionsBundle mMutableConfig;

        public Builder() {
            this(MutableOptionsBundle.create());
        }

        public Builder(MutableOptionsBundle mutableConfig) {
            mMutableConfig = mutableConfig;
        }

        @Override
        public MutableOptionsBundle getMutableConfig() {
            return mMutableConfig;
        }

        @Override
        public ImageCaptureConfig getUseCaseConfig() {
            return new ImageCaptureConfig(mMutableConfig);
        }

        @Override
        public Builder setTargetRotation(int rotation) {
            mMutableConfig.insertOption(ImageOutputConfig.OPTION_TARGET_ROTATION, Config.OptionPriority.OPTIONAL, rotation);
            return this;
        }

        @Override
        public Builder setTargetResolution(Size resolution) {
            mMutableConfig.insertOption(ImageOutputConfig.OPTION_TARGET_RESOLUTION, Config.OptionPriority.OPTIONAL, resolution);
            return this;
        }

        /**
         * Builds with no check of the options, whereas CameraX's build rejects a config that sets
         * both a target resolution and a target aspect ratio.
         */
        public ImageCapture build() {
            return new ImageCapture(getUseCaseConfig());
        }
    }
}
