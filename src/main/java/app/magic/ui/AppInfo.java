/*
 * Copies each magic layout id from R.layout, which resolves within this package, into a public
 * static final field of the same name; the values are read once, when the class is loaded.
 */
package app.magic.ui;

/** The layouts of the magic camera module, by the names its binder mapper uses. */
public final class AppInfo {
    public static final int magic_camera_red_count_time = R.layout.magic_camera_red_count_time;
    public static final int magic_dialog_feature_tips = R.layout.magic_dialog_feature_tips;
    public static final int magic_dialog_get_reward = R.layout.magic_dialog_get_reward;
    /**
     * The field keeps the resource's spelling, recommand, because the name must match the R.layout
     * field it reads.
     */
    public static final int magic_dialog_new_user_recommand = R.layout.magic_dialog_new_user_recommand;
    public static final int magic_fragment_main = R.layout.magic_fragment_main;
    public static final int magic_fragment_main_scroll_part = R.layout.magic_fragment_main_scroll_part;
    public static final int magic_fragment_result = R.layout.magic_fragment_result;
    public static final int magic_fragment_tab = R.layout.magic_fragment_tab;
    public static final int magic_fragment_toast_dialog = R.layout.magic_fragment_toast_dialog;
    public static final int magic_layout_result = R.layout.magic_layout_result;
    public static final int magic_new_user_guide_dialog = R.layout.magic_new_user_guide_dialog;
    public static final int magic_wallpaper_recommend_dialog = R.layout.magic_wallpaper_recommend_dialog;

    /**
     * Private so that no instance is made; the class only holds layout ids.
     */
    private AppInfo() {
    }
}
