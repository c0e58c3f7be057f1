package adsdk.ads.common.util.image;

import ad.core.media.image.loader.ImageLoader;

/** The image loader's callback under the name the native icon ad uses. */
public interface ImageLoadListener extends ImageLoader.ImageLoadCallback {
}
