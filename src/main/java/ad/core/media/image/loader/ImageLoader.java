/*
 * A lazily built singleton that asks Glide for a bitmap on the main thread and reports the result
 * to the callback. Empty input fails at once on the caller's thread. Any other request reports
 * later, through the Glide target, on the main thread.
 */
package ad.core.media.image.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Loads an ad picture into a bitmap and reports the result to a callback on the main thread.
 */
public class ImageLoader {

    public interface ImageLoadCallback {
        void onLoadSuccess(String url, Bitmap bitmap);

        void onLoadFail(String url, String msg);
    }

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile ImageLoader instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static ImageLoader getInstance() {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader();
                }
            }
        }
        return instance;
    }

    public void load(final Context context, final String url, final ImageLoadCallback callback) {
        // Fails synchronously, before anything is posted; a null url is passed to onLoadFail as it
        // is.
        if (context == null || url == null || url.isEmpty()) {
            if (callback != null) {
                callback.onLoadFail(url, "url is empty");
            }
            return;
        }
        // The application context keeps the request out of an activity's lifecycle and avoids
        // holding on to the activity.
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Glide's into must run on the main thread; posting also means a call made on the main
        // thread starts only after the current message.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Glide.with(appContext).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // A null callback is allowed; the load still runs and its result is
                        // dropped.
                        if (callback != null) {
                            callback.onLoadSuccess(url, resource);
                        }
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        if (callback != null) {
                            callback.onLoadFail(url, "image load failed");
                        }
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }
                });
            }
        });
    }

    /**
     * Passes straight through to load.
     */
    public void loadImage(Context context, String url, ImageLoadCallback callback) {
        load(context, url, callback);
    }
}
