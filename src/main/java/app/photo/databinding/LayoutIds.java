/*
 * Copies seven layout ids from the photo module's R class into static constants, set once when the
 * class initializes; the private constructor stops instances.
 */
package app.photo.databinding;

import app.photo.feature.camera.R;

/** The layouts of the photo module, by the names its binder mapper uses. */
public final class LayoutIds {
    /**
     * Each constant repeats its resource's name, so renaming a layout means renaming its constant
     * here, or this line stops compiling.
     */
    public static final int photo_activity_camera_preview = R.layout.photo_activity_camera_preview;
    public static final int photo_activity_gallery = R.layout.photo_activity_gallery;
    public static final int photo_activity_result_picture = R.layout.photo_activity_result_picture;
    public static final int photo_fragment_camera_preview = R.layout.photo_fragment_camera_preview;
    public static final int photo_fragment_model_picture = R.layout.photo_fragment_model_picture;
    public static final int photo_fragment_photo = R.layout.photo_fragment_photo;
    public static final int photo_magic_dialog_loading_result = R.layout.photo_magic_dialog_loading_result;

    private LayoutIds() {
    }
}
