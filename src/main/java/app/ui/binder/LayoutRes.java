/*
 * Layout ids from app.point.R, copied into static final fields under their resource names for the
 * point module's binder mapper. They cover the point pages, the app manager page and its items,
 * spinners, a tab item and popup windows.
 */
package app.ui.binder;

import app.point.R;

/** The layouts of the point module, by the names its binder mapper uses. */
public final class LayoutRes {
    /**
     * Every value, the app manager layouts included, is read from app.point.R, so each of these
     * layouts must exist in that module's resources.
     */
    public static final int cleanup_fragment_app_manager_main = R.layout.cleanup_fragment_app_manager_main;
    public static final int cleanup_fragment_point = R.layout.cleanup_fragment_point;
    public static final int cleanup_fragment_point_tool = R.layout.cleanup_fragment_point_tool;
    /**
     * Three item layouts whose suffixes, app size, install time and use frequency, match the three
     * popup window layouts at the end.
     */
    public static final int cleanup_item_app_manager_page_app_size = R.layout.cleanup_item_app_manager_page_app_size;
    public static final int cleanup_item_app_manager_page_install_time = R.layout.cleanup_item_app_manager_page_install_time;
    public static final int cleanup_item_app_manager_page_use_frequency = R.layout.cleanup_item_app_manager_page_use_frequency;
    public static final int cleanup_item_point = R.layout.cleanup_item_point;
    public static final int cleanup_app_manager_spiner = R.layout.cleanup_app_manager_spiner;
    public static final int simple_spinner_item = R.layout.simple_spinner_item;
    public static final int simple_spinner_dropdown_item = R.layout.simple_spinner_dropdown_item;
    public static final int cleanup_app_manager_tab_item = R.layout.cleanup_app_manager_tab_item;
    public static final int cleanup_app_manager_popup_window_use_frequency = R.layout.cleanup_app_manager_popup_window_use_frequency;
    public static final int cleanup_app_manager_popup_window_app_size = R.layout.cleanup_app_manager_popup_window_app_size;
    public static final int cleanup_app_manager_popup_window_install_time = R.layout.cleanup_app_manager_popup_window_install_time;

    /**
     * Private: the class is only a set of constants.
     */
    private LayoutRes() {
    }
}
