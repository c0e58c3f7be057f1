/*
 * Copies each layout resource id into a constant of the same name, so callers here read the same
 * values as R.layout.
 */
package app.layout.binding;

/** The layouts of the quavilor module, by the names its binder mapper uses. */
public final class LayoutIds {
    public static final int quavilor__item_search_keys = R.layout.quavilor__item_search_keys;
    public static final int quavilor__layout_search_result = R.layout.quavilor__layout_search_result;
    public static final int quavilor__layout_searching = R.layout.quavilor__layout_searching;
    public static final int quavilor_dialog_choose_text_scale = R.layout.quavilor_dialog_choose_text_scale;
    public static final int quavilor_fragment_cutout = R.layout.quavilor_fragment_cutout;
    public static final int quavilor_fragment_news_scale = R.layout.quavilor_fragment_news_scale;
    public static final int quavilor_fragment_video_scale = R.layout.quavilor_fragment_video_scale;
    public static final int quavilor_item_guide_first = R.layout.quavilor_item_guide_first;

    /**
     * Private, so the class only holds constants and is never instantiated.
     */
    private LayoutIds() {
    }
}
