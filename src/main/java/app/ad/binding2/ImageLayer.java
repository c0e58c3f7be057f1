/*
 * Copies the ad module's layout ids from cn.app.shell.R into int constants, each named exactly as
 * its layout, so the names stay in step with the resources.
 */
package app.ad.binding2;

import cn.app.shell.R;

/** The layouts of the ad module, by the names its binder mapper uses. */
public final class ImageLayer {
    public static final int ad__tmpl_card_bottom_btn_image = R.layout.ad__tmpl_card_bottom_btn_image;
    public static final int ad__tmpl_card_btn_image = R.layout.ad__tmpl_card_btn_image;
    public static final int ad__tmpl_mini_tile = R.layout.ad__tmpl_mini_tile;
    public static final int ad__tmpl_two_btn_image = R.layout.ad__tmpl_two_btn_image;
    /**
     * The ad_render_ group covers the native render layouts, and news and tip each have two
     * variants.
     */
    public static final int ad_render_banner_native = R.layout.ad_render_banner_native;
    public static final int ad_render_full_native = R.layout.ad_render_full_native;
    public static final int ad_render_news_native = R.layout.ad_render_news_native;
    public static final int ad_render_news_native2 = R.layout.ad_render_news_native2;
    public static final int ad_render_simple_native = R.layout.ad_render_simple_native;
    public static final int ad_render_single_media_native = R.layout.ad_render_single_media_native;
    public static final int ad_render_tip_native = R.layout.ad_render_tip_native;
    public static final int ad_render_tip_white_native = R.layout.ad_render_tip_white_native;

    /**
     * A private constructor keeps this class a holder of constants only.
     */
    private ImageLayer() {
    }
}
