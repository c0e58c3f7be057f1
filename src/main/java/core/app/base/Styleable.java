package core.app.base;

import app.R;

/** Styleable attributes of the base views by the names the views use. */
public final class Styleable {

    public static final int[] VSeekBar = R.styleable.VSeekBar;
    public static final int VSeekBar_seek_bar_boolean = R.styleable.VSeekBar_seek_bar_boolean;

    private Styleable() {
    }
}
