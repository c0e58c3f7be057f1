/*
 * Re-exports the change-background module's thirteen layout ids as constants named after the
 * R.layout fields they copy. Code in this package can then refer to those layouts without
 * importing that module's R.
 */
package app.databinding.changebg;

import app.modules.feature.changebg.R;

/** The layouts of the change-background module, by the names its binder mapper uses. */
public final class LayoutIds {
    public static final int change_bg_activity_edit = R.layout.change_bg_activity_edit;
    public static final int change_bg_activity_main = R.layout.change_bg_activity_main;
    public static final int change_bg_dialog_share = R.layout.change_bg_dialog_share;
    public static final int change_bg_fragment_gallery = R.layout.change_bg_fragment_gallery;
    public static final int change_bg_fragment_model_show = R.layout.change_bg_fragment_model_show;
    public static final int change_bg_item_show_thumbnail = R.layout.change_bg_item_show_thumbnail;
    public static final int change_bg_fragment_tab = R.layout.change_bg_fragment_tab;
    public static final int change_bg_gallery_render_banner_native = R.layout.change_bg_gallery_render_banner_native;
    public static final int change_bg_layout_edit_image_part1 = R.layout.change_bg_layout_edit_image_part1;
    public static final int change_bg_layout_edit_image_part2 = R.layout.change_bg_layout_edit_image_part2;
    public static final int change_bg_layout_edit_image_part3 = R.layout.change_bg_layout_edit_image_part3;
    public static final int change_bg_popwindow_folder = R.layout.change_bg_popwindow_folder;
    public static final int change_bg_thumbnail_fragment = R.layout.change_bg_thumbnail_fragment;

    /**
     * The private constructor keeps this holder of constants from being instantiated.
     */
    private LayoutIds() {
    }
}
