// Stand-in for PhotoView's attacher (com.github.chrisbanes:PhotoView, published on JitPack only, not on Maven
// Central): it keeps an image view's picture fitted in the view; here without the pinch and double-tap zoom.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public class PhotoViewAttacher {

    private final ImageView imageView;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
    }

    /** Fits the view's picture again (after a new picture or size), centred and whole. */
    public void update() {
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.requestLayout();
    }
}
