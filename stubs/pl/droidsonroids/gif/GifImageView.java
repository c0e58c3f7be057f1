package pl.droidsonroids.gif;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for android-gif-drawable's GifImageView (the library is not served here): an ImageView that shows its
 * picture or background as a plain image, without animating GIF frames.
 */
public class GifImageView extends ImageView {
    public GifImageView(Context context) {
        super(context);
    }
}
