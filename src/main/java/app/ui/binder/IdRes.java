/*
 * View ids from cn.app.shell.R, copied into static final fields of the same names so the app
 * manager pages can reach them through this one class.
 */
package app.ui.binder;

import cn.app.shell.R;

/** View ids of the app manager pages, by the names their code uses. */
public final class IdRes {
    /**
     * Each value is read from the field of the same name in cn.app.shell.R, so removing or
     * renaming an id there stops this class compiling.
     */
    public static final int spinner1 = R.id.spinner1;
    public static final int title_layout = R.id.title_layout;
    public static final int header_toolbar = R.id.header_toolbar;
    public static final int viewPager = R.id.viewPager;
    public static final int tabs = R.id.tabs;
    public static final int search = R.id.search;
    public static final int search_button = R.id.search_button;
    public static final int search_close_button = R.id.search_close_button;
    public static final int middle_text = R.id.middle_text;
    public static final int unInstall_btn = R.id.unInstall_btn;
    public static final int unInstall_btn_size = R.id.unInstall_btn_size;
    public static final int tv = R.id.tv;
    public static final int popup_item_checkbox = R.id.popup_item_checkbox;
    public static final int btnOne = R.id.btnOne;
    public static final int btnTwo = R.id.btnTwo;
    public static final int popupList = R.id.popupList;
    public static final int rv_appList = R.id.rv_appList;

    /**
     * Private, as the class only carries constants and needs no instance.
     */
    private IdRes() {
    }
}
