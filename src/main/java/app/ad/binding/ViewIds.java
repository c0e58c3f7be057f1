package app.ad.binding;

import cn.app.shell.R;

/** The view ids of the ad data module, by the names its bindings use. */
public final class ViewIds {
    public static final int ad_pic = R.id.ad_pic;

    private ViewIds() {
    }
}
