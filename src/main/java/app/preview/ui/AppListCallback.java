/*
 * Copies thirteen layout ids from the cn.app.shell R class into static constants, set once when
 * the class initializes; the private constructor means the class is only read through its fields.
 */
package app.preview.ui;

import cn.app.shell.R;

/** The layouts of the gallery module, by the names its binder mapper uses. */
public final class AppListCallback {
    /**
     * Each constant repeats its resource's name, so renaming a layout means renaming its constant
     * here, or this line stops compiling.
     */
    public static final int drarerio_activity_gallery = R.layout.drarerio_activity_gallery;
    public static final int drarerio_activity_preview = R.layout.drarerio_activity_preview;
    public static final int drarerio_activity_recycled = R.layout.drarerio_activity_recycled;
    public static final int drarerio_dialog_album = R.layout.drarerio_dialog_album;
    public static final int drarerio_dialog_album_guide = R.layout.drarerio_dialog_album_guide;
    public static final int drarerio_dialog_recycled_confirm = R.layout.drarerio_dialog_recycled_confirm;
    public static final int drarerio_dialog_video = R.layout.drarerio_dialog_video;
    public static final int drarerio_fragment_recycled = R.layout.drarerio_fragment_recycled;
    public static final int drarerio_gallery_native_render = R.layout.drarerio_gallery_native_render;
    public static final int drarerio_item_bucket = R.layout.drarerio_item_bucket;
    public static final int drarerio_item_gallery = R.layout.drarerio_item_gallery;
    public static final int drarerio_item_gallery_preview = R.layout.drarerio_item_gallery_preview;
    public static final int drarerio_item_recycled = R.layout.drarerio_item_recycled;

    /**
     * Empty and private, since the class only groups constants.
     */
    private AppListCallback() {
    }
}
