package app.ui.binder;

import app.R;

/** The drawables of the app manager's title bar, tabs and sort popup. */
public final class PopActions {
    public static final int app_manager_back = R.drawable.app_manager_back;
    public static final int app_manager_pop_up = R.drawable.app_manager_pop_up;
    public static final int bg_pop_window = R.drawable.bg_pop_window;

    private PopActions() {
    }
}
