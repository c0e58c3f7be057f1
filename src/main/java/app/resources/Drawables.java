/*
 * Holds integer identifiers, one per named drawable entry, as public static final int fields on
 * one class. Some fields get their value in the declaration and are compile-time constants, which
 * the Java compiler copies into every class that reads them. The rest are blank finals filled in
 * once by the static initializer, so each read goes through the field and first runs that
 * initializer. Within each name group the values rise by one in alphabetical order, and the two
 * kinds of field share one numbering run.
 */
package app.resources;

/**
 * Instances carry no state; every value here is reached through the class itself.
 */
public final class Drawables {
    /**
     * Blank final: its value, 2131230726, is set in the static block below, one less than the
     * inline constant that follows. Because it is not a constant expression, it can't serve as a
     * switch case label.
     */
    public static final int abc_ab_share_pack_mtrl_alpha;

    /**
     * Inline constant: code that reads it is compiled with the number 2131230727 itself, so
     * changing this value without recompiling those readers leaves them holding the old number.
     */
    public static final int abc_action_bar_item_background_material = 2131230727;

    public static final int abc_btn_borderless_material;

    public static final int abc_btn_check_material;

    public static final int abc_btn_check_material_anim;

    /**
     * The _000 and _015 entries take adjacent values, 2131230731 and 2131230732, just after the
     * two check material entries set in the static block (2131230729 and 2131230730).
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230731;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230732;

    public static final int abc_btn_colored_material;

    public static final int abc_btn_default_mtrl_shape;

    public static final int abc_btn_radio_material;

    public static final int abc_btn_radio_material_anim;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230737;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230738;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230739;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230740;

    public static final int abc_cab_background_internal_bg;

    public static final int abc_cab_background_top_material;

    public static final int abc_cab_background_top_mtrl_alpha;

    /**
     * Sits at 2131230744, between 2131230743 for the top alpha background and 2131230745 for the
     * dialog background, both assigned in the static block, so inline and block-set fields
     * together fill one unbroken run.
     */
    public static final int abc_control_background_material = 2131230744;

    public static final int abc_dialog_material_background;

    public static final int abc_edit_text_material;

    public static final int abc_ic_ab_back_material = 2131230747;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230748;

    public static final int abc_ic_clear_material = 2131230749;

    public static final int abc_ic_commit_search_api_mtrl_alpha;

    public static final int abc_ic_go_search_api_material = 2131230751;

    public static final int abc_ic_menu_copy_mtrl_am_alpha;

    public static final int abc_ic_menu_cut_mtrl_alpha;

    public static final int abc_ic_menu_overflow_material = 2131230754;

    public static final int abc_ic_menu_paste_mtrl_am_alpha;

    public static final int abc_ic_menu_selectall_mtrl_alpha;

    public static final int abc_ic_menu_share_mtrl_alpha;

    public static final int abc_ic_search_api_material = 2131230758;

    public static final int abc_ic_voice_search_api_material = 2131230759;

    public static final int abc_item_background_holo_dark = 2131230760;

    public static final int abc_item_background_holo_light = 2131230761;

    public static final int abc_list_divider_material = 2131230762;

    public static final int abc_list_divider_mtrl_alpha;

    public static final int abc_list_focused_holo = 2131230764;

    public static final int abc_list_longpressed_holo = 2131230765;

    public static final int abc_list_pressed_holo_dark = 2131230766;

    public static final int abc_list_pressed_holo_light = 2131230767;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230768;

    public static final int abc_list_selector_background_transition_holo_light = 2131230769;

    public static final int abc_list_selector_disabled_holo_dark = 2131230770;

    public static final int abc_list_selector_disabled_holo_light = 2131230771;

    public static final int abc_list_selector_holo_dark = 2131230772;

    public static final int abc_list_selector_holo_light = 2131230773;

    /**
     * Value 2131230774 comes from the static block; this and the next four blank finals run from
     * 2131230774 to 2131230778 with no inline field between them.
     */
    public static final int abc_menu_hardkey_panel_mtrl_mult;

    public static final int abc_popup_background_mtrl_mult;

    public static final int abc_ratingbar_indicator_material;

    public static final int abc_ratingbar_material;

    public static final int abc_ratingbar_small_material;

    /**
     * Resumes the inline values at 2131230779, directly after the 2131230778 of
     * abc_ratingbar_small_material.
     */
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230779;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230780;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230781;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230782;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230783;

    public static final int abc_seekbar_thumb_material;

    public static final int abc_seekbar_tick_mark_material;

    public static final int abc_seekbar_track_material;

    public static final int abc_spinner_mtrl_am_alpha;

    public static final int abc_spinner_textfield_background_material;

    public static final int abc_star_black_48dp;

    public static final int abc_star_half_black_48dp;

    public static final int abc_switch_thumb_material;

    public static final int abc_switch_track_mtrl_alpha;

    public static final int abc_tab_indicator_material;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230794;

    public static final int abc_text_cursor_material;

    public static final int abc_text_select_handle_left_mtrl;

    public static final int abc_text_select_handle_middle_mtrl;

    public static final int abc_text_select_handle_right_mtrl;

    public static final int abc_textfield_activated_mtrl_alpha;

    public static final int abc_textfield_default_mtrl_alpha;

    public static final int abc_textfield_search_activated_mtrl_alpha;

    public static final int abc_textfield_search_default_mtrl_alpha;

    public static final int abc_textfield_search_material;

    /**
     * Last of the abc run, at 2131230804. The next field jumps to 2131230881, so values are not
     * contiguous across name groups, and code must not step from one identifier to another by
     * adding one.
     */
    public static final int abc_vector_test = 2131230804;

    public static final int btn_checkbox_checked_mtrl = 2131230881;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230882;

    public static final int btn_checkbox_unchecked_mtrl = 2131230883;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230884;

    /**
     * Skips 2131230885: the checkbox entries end at 2131230884 and the radio entries start at
     * 2131230886.
     */
    public static final int btn_radio_off_mtrl = 2131230886;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131230887;

    public static final int btn_radio_on_mtrl = 2131230888;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131230889;

    /**
     * The notification entries form a consecutive run from 2131232122 to 2131232133, all inline
     * constants.
     */
    public static final int notification_action_background = 2131232122;

    public static final int notification_bg = 2131232123;

    public static final int notification_bg_low = 2131232124;

    public static final int notification_bg_low_normal = 2131232125;

    public static final int notification_bg_low_pressed = 2131232126;

    public static final int notification_bg_normal = 2131232127;

    public static final int notification_bg_normal_pressed = 2131232128;

    public static final int notification_icon_background = 2131232129;

    public static final int notification_template_icon_bg = 2131232130;

    public static final int notification_template_icon_low_bg = 2131232131;

    public static final int notification_tile_bg = 2131232132;

    public static final int notify_panel_notification_icon_bg = 2131232133;

    /**
     * The two tooltip frames take 2131232425 and 2131232426, the highest values in this class.
     */
    public static final int tooltip_frame_dark = 2131232425;

    public static final int tooltip_frame_light = 2131232426;

    // Assigned at class initialization, so these are not compile-time constants.
    static {
        // Each blank final declared above must be assigned exactly once in this block, or
        // compilation fails. The block runs once, at first active use of the class, such as the
        // first read of one of these non-constant fields.
        abc_ab_share_pack_mtrl_alpha = 2131230726;
        abc_btn_borderless_material = 2131230728;
        abc_btn_check_material = 2131230729;
        abc_btn_check_material_anim = 2131230730;
        abc_btn_colored_material = 2131230733;
        abc_btn_default_mtrl_shape = 2131230734;
        abc_btn_radio_material = 2131230735;
        abc_btn_radio_material_anim = 2131230736;
        abc_cab_background_internal_bg = 2131230741;
        abc_cab_background_top_material = 2131230742;
        abc_cab_background_top_mtrl_alpha = 2131230743;
        abc_dialog_material_background = 2131230745;
        abc_edit_text_material = 2131230746;
        abc_ic_commit_search_api_mtrl_alpha = 2131230750;
        abc_ic_menu_copy_mtrl_am_alpha = 2131230752;
        abc_ic_menu_cut_mtrl_alpha = 2131230753;
        abc_ic_menu_paste_mtrl_am_alpha = 2131230755;
        abc_ic_menu_selectall_mtrl_alpha = 2131230756;
        abc_ic_menu_share_mtrl_alpha = 2131230757;
        abc_list_divider_mtrl_alpha = 2131230763;
        abc_menu_hardkey_panel_mtrl_mult = 2131230774;
        abc_popup_background_mtrl_mult = 2131230775;
        abc_ratingbar_indicator_material = 2131230776;
        abc_ratingbar_material = 2131230777;
        abc_ratingbar_small_material = 2131230778;
        // The seekbar trio takes 2131230784 to 2131230786, right after the inline scrubber track
        // value 2131230783.
        abc_seekbar_thumb_material = 2131230784;
        abc_seekbar_tick_mark_material = 2131230785;
        abc_seekbar_track_material = 2131230786;
        abc_spinner_mtrl_am_alpha = 2131230787;
        abc_spinner_textfield_background_material = 2131230788;
        abc_star_black_48dp = 2131230789;
        abc_star_half_black_48dp = 2131230790;
        abc_switch_thumb_material = 2131230791;
        abc_switch_track_mtrl_alpha = 2131230792;
        abc_tab_indicator_material = 2131230793;
        abc_text_cursor_material = 2131230795;
        abc_text_select_handle_left_mtrl = 2131230796;
        abc_text_select_handle_middle_mtrl = 2131230797;
        abc_text_select_handle_right_mtrl = 2131230798;
        abc_textfield_activated_mtrl_alpha = 2131230799;
        abc_textfield_default_mtrl_alpha = 2131230800;
        abc_textfield_search_activated_mtrl_alpha = 2131230801;
        abc_textfield_search_default_mtrl_alpha = 2131230802;
        // Last assignment, 2131230803, one below the inline abc_vector_test at 2131230804.
        abc_textfield_search_material = 2131230803;
    }
}
