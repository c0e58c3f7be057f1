/*
 * Republishes layout resource ids of the app.ui.cleanup module as constants in this package, so
 * code here can refer to LayoutIds.name instead of that module's R class. Each constant holds
 * exactly the value of the R.layout field of the same name, so inflating with either gives the
 * same layout. PickerFragment, for one, inflates its header shell through
 * cleanup_fragment_header_container. The class holds no state and cannot be created.
 */
package app.cleanup.databinding;

import app.ui.cleanup.R;

/** The layouts of the cleanup module, by the names its binder mapper uses. */
public final class LayoutIds {
    /**
     * Image header layouts, one for each style number from 01 to 17.
     */
    public static final int clean_img_header_style_01 = R.layout.clean_img_header_style_01;
    public static final int clean_img_header_style_02 = R.layout.clean_img_header_style_02;
    public static final int clean_img_header_style_03 = R.layout.clean_img_header_style_03;
    public static final int clean_img_header_style_04 = R.layout.clean_img_header_style_04;
    public static final int clean_img_header_style_05 = R.layout.clean_img_header_style_05;
    public static final int clean_img_header_style_06 = R.layout.clean_img_header_style_06;
    public static final int clean_img_header_style_07 = R.layout.clean_img_header_style_07;
    public static final int clean_img_header_style_08 = R.layout.clean_img_header_style_08;
    public static final int clean_img_header_style_09 = R.layout.clean_img_header_style_09;
    public static final int clean_img_header_style_10 = R.layout.clean_img_header_style_10;
    public static final int clean_img_header_style_11 = R.layout.clean_img_header_style_11;
    public static final int clean_img_header_style_12 = R.layout.clean_img_header_style_12;
    public static final int clean_img_header_style_13 = R.layout.clean_img_header_style_13;
    public static final int clean_img_header_style_14 = R.layout.clean_img_header_style_14;
    public static final int clean_img_header_style_15 = R.layout.clean_img_header_style_15;
    public static final int clean_img_header_style_16 = R.layout.clean_img_header_style_16;
    public static final int clean_img_header_style_17 = R.layout.clean_img_header_style_17;
    /**
     * Header layouts with lottie in their names, styles 01 and 02.
     */
    public static final int clean_lottie_header_style_01 = R.layout.clean_lottie_header_style_01;
    public static final int clean_lottie_header_style_02 = R.layout.clean_lottie_header_style_02;
    /**
     * Like every constant here, this is a resource id for use with an inflater, not an index or a
     * count.
     */
    public static final int cleanup_day_used = R.layout.cleanup_day_used;
    /**
     * PickerFragment inflates this through DataBindingUtil and takes the result as
     * CleanupFragmentHeaderContainerBinding, so the layout's binding class must be of that type.
     */
    public static final int cleanup_fragment_header_container = R.layout.cleanup_fragment_header_container;
    /**
     * Two home fragment layouts: the base header and the one named os.
     */
    public static final int cleanup_fragment_home_base_header = R.layout.cleanup_fragment_home_base_header;
    public static final int cleanup_fragment_home_os = R.layout.cleanup_fragment_home_os;
    public static final int cleanup_header_lotties = R.layout.cleanup_header_lotties;
    /**
     * Menu item layouts: the plain one and plus variants 01 to 05.
     */
    public static final int cleanup_menu_item = R.layout.cleanup_menu_item;
    public static final int cleanup_menu_item_plus = R.layout.cleanup_menu_item_plus;
    public static final int cleanup_menu_item_plus_01 = R.layout.cleanup_menu_item_plus_01;
    public static final int cleanup_menu_item_plus_02 = R.layout.cleanup_menu_item_plus_02;
    public static final int cleanup_menu_item_plus_03 = R.layout.cleanup_menu_item_plus_03;
    public static final int cleanup_menu_item_plus_04 = R.layout.cleanup_menu_item_plus_04;
    public static final int cleanup_menu_item_plus_05 = R.layout.cleanup_menu_item_plus_05;
    /**
     * Numbered menu item styles. The numbers run 01 to 06 and 08 to 17.
     */
    public static final int cleanup_menu_item_style_01 = R.layout.cleanup_menu_item_style_01;
    public static final int cleanup_menu_item_style_02 = R.layout.cleanup_menu_item_style_02;
    public static final int cleanup_menu_item_style_03 = R.layout.cleanup_menu_item_style_03;
    public static final int cleanup_menu_item_style_04 = R.layout.cleanup_menu_item_style_04;
    public static final int cleanup_menu_item_style_05 = R.layout.cleanup_menu_item_style_05;
    public static final int cleanup_menu_item_style_06 = R.layout.cleanup_menu_item_style_06;
    public static final int cleanup_menu_item_style_08 = R.layout.cleanup_menu_item_style_08;
    public static final int cleanup_menu_item_style_09 = R.layout.cleanup_menu_item_style_09;
    public static final int cleanup_menu_item_style_10 = R.layout.cleanup_menu_item_style_10;
    public static final int cleanup_menu_item_style_11 = R.layout.cleanup_menu_item_style_11;
    public static final int cleanup_menu_item_style_12 = R.layout.cleanup_menu_item_style_12;
    public static final int cleanup_menu_item_style_13 = R.layout.cleanup_menu_item_style_13;
    public static final int cleanup_menu_item_style_14 = R.layout.cleanup_menu_item_style_14;
    public static final int cleanup_menu_item_style_15 = R.layout.cleanup_menu_item_style_15;
    public static final int cleanup_menu_item_style_16 = R.layout.cleanup_menu_item_style_16;
    public static final int cleanup_menu_item_style_17 = R.layout.cleanup_menu_item_style_17;
    /**
     * The remaining menu layouts: a plus template, a shadow view and the menu view itself.
     */
    public static final int cleanup_menu_plus_template_01 = R.layout.cleanup_menu_plus_template_01;
    public static final int cleanup_menu_shadow_view = R.layout.cleanup_menu_shadow_view;
    public static final int cleanup_menu_view = R.layout.cleanup_menu_view;
    public static final int vest_clean_header = R.layout.vest_clean_header;

    /**
     * Private and empty, so the class serves only as a namespace of static ids.
     */
    private LayoutIds() {
    }
}
