/*
 * Holds the news module's layout resource ids as static constants, each named after its layout, so
 * other code can refer to a layout by these names. The class carries only these fields and cannot
 * be created.
 */
package app.news.databinding;

import app.news.R;

/** The layouts of the news module, by the names its binder mapper uses. */
public final class AppInfo {
    public static final int news_activity_hot_input = R.layout.news_activity_hot_input;
    public static final int news_activity_nd = R.layout.news_activity_nd;
    /**
     * The five ad templates: image with text, media with picture, simple media, media with video,
     * and model.
     */
    public static final int news_ad_tmpl_image_text = R.layout.news_ad_tmpl_image_text;
    public static final int news_ad_tmpl_media_pic = R.layout.news_ad_tmpl_media_pic;
    public static final int news_ad_tmpl_media_simple = R.layout.news_ad_tmpl_media_simple;
    public static final int news_ad_tmpl_media_video = R.layout.news_ad_tmpl_media_video;
    public static final int news_ad_tmpl_model = R.layout.news_ad_tmpl_model;
    /**
     * The fragment layouts: container, hot news, multi-channel tabs, single channel list and the
     * tt page.
     */
    public static final int news_fragment_container = R.layout.news_fragment_container;
    public static final int news_fragment_hot_news = R.layout.news_fragment_hot_news;
    public static final int news_fragment_news_multi = R.layout.news_fragment_news_multi;
    public static final int news_fragment_news_single = R.layout.news_fragment_news_single;
    public static final int news_fragment_tt = R.layout.news_fragment_tt;
    /**
     * The list rows: plain news, ad, single image, three images and video.
     */
    public static final int news_item_news = R.layout.news_item_news;
    public static final int news_item_news_ad = R.layout.news_item_news_ad;
    public static final int news_item_news_image = R.layout.news_item_news_image;
    public static final int news_item_news_image3 = R.layout.news_item_news_image3;
    public static final int news_item_news_video = R.layout.news_item_news_video;
    /**
     * The layout shown when a news page fails to load.
     */
    public static final int news_layout_error = R.layout.news_layout_error;

    /**
     * Private, so the fields are read only through the class and no instance is made.
     */
    private AppInfo() {
    }
}
