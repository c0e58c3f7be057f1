package app.ad.binding;

import cn.app.shell.R;

/** The layouts of the ad data module, by the names its binder mapper uses. */
public final class ImageLayer {
    public static final int data__hard_code_ad = R.layout.data__hard_code_ad;

    private ImageLayer() {
    }
}
