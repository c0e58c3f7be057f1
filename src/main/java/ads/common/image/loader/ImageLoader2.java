package ads.common.image.loader;

import android.content.Context;

import ad.core.media.image.loader.ImageLoader;

/**
 * The ad picture loader under the name the native ad views use (embedded and plaque): hands each load on to
 * {@link ImageLoader}.
 */
public class ImageLoader2 {

    public interface ImageLoadListener extends ImageLoader.ImageLoadCallback {
    }

    private static final ImageLoader2 INSTANCE = new ImageLoader2();

    public static ImageLoader2 getInstance() {
        return INSTANCE;
    }

    public void loadImage(Context context, String url, ImageLoadListener listener) {
        ImageLoader.getInstance().load(context, url, listener);
    }

    /** {@link #loadImage} under the name the plaque ad view calls it. */
    public void load(Context context, String url, ImageLoadListener listener) {
        loadImage(context, url, listener);
    }
}
