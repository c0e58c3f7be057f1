package app.databinding.mapper2;

import cn.app.shell.R;

/** The layout of the h5 draw module, by the name its binder mapper uses. */
public final class PageFragment {
    public static final int layout_h5_draw_ep = R.layout.layout_h5_draw_ep;

    private PageFragment() {
    }
}
