package app.ui.binder;

import cn.app.shell.R;

/** View ids of the app manager pages, by the names their code uses. */
public final class IdRes {
    public static final int spinner1 = R.id.spinner1;

    private IdRes() {
    }
}
