package ads.nativeplaque.view;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The base of the self-rendered native ad views.
 */
public abstract class BaseNativeAdView extends FrameLayout {

    public interface OnCloseListener {
        void onClose();
    }

    public BaseNativeAdView(Context context) {
        super(context);
    }
}
