package app.mine.databinding;

import app.action.R;

/** The layouts of the mine module, by the names its binder mapper uses. */
public final class LayoutIds {
    public static final int mine_fragment_mine = R.layout.mine_fragment_mine;
    public static final int mine_fragment_mine_detail = R.layout.mine_fragment_mine_detail;
    public static final int mine_include_header = R.layout.mine_include_header;
    public static final int mine_item_menu = R.layout.mine_item_menu;
    public static final int mine_item_menu_apk = R.layout.mine_item_menu_apk;
    public static final int mine_item_menu_detail = R.layout.mine_item_menu_detail;

    private LayoutIds() {
    }
}
