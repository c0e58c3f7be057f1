package app.main.profile.mine;

import app.action.R;

/** The view ids of the mine module, by the names its bindings use. */
public final class ViewIds {
    public static final int item_menu_apk_icon_layout = R.id.item_menu_apk_icon_layout;
    public static final int item_menu_apk_icon_iv = R.id.item_menu_apk_icon_iv;
    public static final int item_menu_apk_icon_lottie = R.id.item_menu_apk_icon_lottie;
    public static final int item_menu_apk_tip_iv = R.id.item_menu_apk_tip_iv;

    private ViewIds() {
    }
}
