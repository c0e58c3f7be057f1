package ads.sdk.common.image.loader;

import android.content.Context;

import ad.core.media.image.loader.ImageLoader;

/** The ad image loader ({@link ImageLoader}) under the names the plaque ad view uses. */
public class ImageLoader2 {

    public interface ImageLoadListener extends ImageLoader.ImageLoadCallback {
    }

    private static final ImageLoader2 instance = new ImageLoader2();

    public static ImageLoader2 getInstance() {
        return instance;
    }

    public void load(Context context, String url, ImageLoadListener listener) {
        ImageLoader.getInstance().load(context, url, listener);
    }
}
