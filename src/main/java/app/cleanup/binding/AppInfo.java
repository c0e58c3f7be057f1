/*
 * Republishes each layout id of the cleanup module's R class as a public static int of the same
 * name, so other code can name a layout through this one class. Each value is copied from R.layout
 * when the class is initialized, and the private constructor leaves only the static fields in use.
 */
package app.cleanup.binding;

import com.cleaner.cleanup.R;

/** The layouts of the cleanup module, by the names its binder mapper uses. */
public final class AppInfo {
    /**
     * Names on the left match the layout file names exactly, spellings such as catogry and
     * reconmend included, so renaming a layout stops the right-hand reference from compiling until
     * both sides change.
     */
    public static final int cleanup_activity_media_clean = R.layout.cleanup_activity_media_clean;
    public static final int cleanup_dialog_normal = R.layout.cleanup_dialog_normal;
    public static final int cleanup_fragment_document_clean = R.layout.cleanup_fragment_document_clean;
    public static final int cleanup_fragment_document_sort_clean = R.layout.cleanup_fragment_document_sort_clean;
    public static final int cleanup_fragment_img_clean = R.layout.cleanup_fragment_img_clean;
    public static final int cleanup_fragment_media_clean = R.layout.cleanup_fragment_media_clean;
    public static final int cleanup_fragment_tencent_clean = R.layout.cleanup_fragment_tencent_clean;
    public static final int cleanup_fragment_video_clean = R.layout.cleanup_fragment_video_clean;
    public static final int cleanup_item_child_document = R.layout.cleanup_item_child_document;
    public static final int cleanup_item_junk_classify = R.layout.cleanup_item_junk_classify;
    public static final int cleanup_item_media_catogry = R.layout.cleanup_item_media_catogry;
    public static final int cleanup_item_media_child = R.layout.cleanup_item_media_child;
    public static final int cleanup_item_media_clean = R.layout.cleanup_item_media_clean;
    public static final int cleanup_item_menu = R.layout.cleanup_item_menu;
    public static final int cleanup_recommend_item = R.layout.cleanup_recommend_item;
    public static final int cleanup_sort_item = R.layout.cleanup_sort_item;
    public static final int cleanup_sort_pop_window = R.layout.cleanup_sort_pop_window;
    public static final int cleanup_tabs = R.layout.cleanup_tabs;
    public static final int cleanup_tencent_clean_header = R.layout.cleanup_tencent_clean_header;
    public static final int cleanup_tx_junk_container = R.layout.cleanup_tx_junk_container;
    public static final int cleanup_tx_reconmend = R.layout.cleanup_tx_reconmend;

    /**
     * No instances: the class only carries ids.
     */
    private AppInfo() {
    }
}
