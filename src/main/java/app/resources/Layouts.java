/*
 * Holds integer identifiers for named layout entries in the same two forms. Inline compile-time
 * constants are copied into readers at compile time, and blank finals are assigned once by the
 * static initializer when the class is first initialized. Values within the abc group rise by one
 * in alphabetical order from 2131558400.
 */
package app.resources;

public final class Layouts {
    /**
     * Blank final set to 2131558400, the lowest value here; being non-constant, it is read at run
     * time and can't appear as a switch case label.
     */
    public static final int abc_action_bar_title_item;

    public static final int abc_action_bar_up_container = 2131558401;

    public static final int abc_action_menu_item_layout;

    public static final int abc_action_menu_layout;

    public static final int abc_action_mode_bar = 2131558404;

    public static final int abc_action_mode_close_item_material;

    public static final int abc_activity_chooser_view = 2131558406;

    public static final int abc_activity_chooser_view_list_item = 2131558407;

    public static final int abc_alert_dialog_button_bar_material = 2131558408;

    public static final int abc_alert_dialog_material = 2131558409;

    public static final int abc_alert_dialog_title_material = 2131558410;

    public static final int abc_cascading_menu_item_layout;

    public static final int abc_dialog_title_material;

    public static final int abc_expanded_menu_layout;

    public static final int abc_list_menu_item_checkbox;

    public static final int abc_list_menu_item_icon;

    public static final int abc_list_menu_item_layout;

    public static final int abc_list_menu_item_radio;

    public static final int abc_popup_menu_header_item_layout;

    public static final int abc_popup_menu_item_layout;

    /**
     * Inline at 2131558420, between the popup menu item layout (2131558419) and the simple screen
     * (2131558421), both of which are assigned in the static block.
     */
    public static final int abc_screen_content_include = 2131558420;

    public static final int abc_screen_simple;

    public static final int abc_screen_simple_overlay_action_mode;

    public static final int abc_screen_toolbar;

    public static final int abc_search_dropdown_item_icons_2line;

    public static final int abc_search_view;

    public static final int abc_select_dialog_material = 2131558426;

    public static final int abc_tooltip;

    /**
     * Jumps from the abc run, which ends at 2131558427, to 2131558605, so neighbouring names need
     * not have neighbouring values.
     */
    public static final int custom_dialog = 2131558605;

    public static final int notification_action = 2131559017;

    public static final int notification_action_tombstone = 2131559018;

    public static final int notification_template_custom_big = 2131559026;

    public static final int notification_template_icon_group = 2131559027;

    public static final int notification_template_part_chronometer = 2131559031;

    public static final int notification_template_part_time = 2131559032;

    public static final int select_dialog_item_material = 2131559149;

    public static final int select_dialog_multichoice_material = 2131559150;

    public static final int select_dialog_singlechoice_material = 2131559151;

    /**
     * Assigned 2131559155 in the static block, four above the last inline value 2131559151.
     */
    public static final int support_simple_spinner_dropdown_item;

    // Assigned at class initialization, so these are not compile-time constants.
    static {
        // Every blank final above gets its one assignment here; leaving one out or assigning one
        // twice is a compile error.
        abc_action_bar_title_item = 2131558400;
        abc_action_menu_item_layout = 2131558402;
        abc_action_menu_layout = 2131558403;
        abc_action_mode_close_item_material = 2131558405;
        abc_cascading_menu_item_layout = 2131558411;
        abc_dialog_title_material = 2131558412;
        abc_expanded_menu_layout = 2131558413;
        abc_list_menu_item_checkbox = 2131558414;
        abc_list_menu_item_icon = 2131558415;
        abc_list_menu_item_layout = 2131558416;
        abc_list_menu_item_radio = 2131558417;
        abc_popup_menu_header_item_layout = 2131558418;
        abc_popup_menu_item_layout = 2131558419;
        abc_screen_simple = 2131558421;
        abc_screen_simple_overlay_action_mode = 2131558422;
        abc_screen_toolbar = 2131558423;
        abc_search_dropdown_item_icons_2line = 2131558424;
        abc_search_view = 2131558425;
        abc_tooltip = 2131558427;
        // The one assignment outside the abc range, and the highest value in this class.
        support_simple_spinner_dropdown_item = 2131559155;
    }
}
