package app.databinding.mapper.draw;

import cn.app.shell.R;

/** The view ids of the h5 draw layout, by the names its binding uses. */
public final class ElementLayer {
    public static final int draw = R.id.draw;

    private ElementLayer() {
    }
}
