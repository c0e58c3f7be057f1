/*
 * Copies drawable ids from R.drawable into static fields of the same names, so views can refer to
 * this one class. The values always equal their R entries, and no instance can be made.
 */
package app.databinding;

import app.R;

/** Drawables of this module by the names its views use. */
public final class DrawableIds {

    public static final int cleanup_icon_tools_weather = R.drawable.cleanup_icon_tools_weather;
    public static final int cleanup_icon_tools_calendar = R.drawable.cleanup_icon_tools_calendar;
    public static final int cleanup_icon_tools_flow = R.drawable.cleanup_icon_tools_flow;
    public static final int cleanup_icon_tools_parameter = R.drawable.cleanup_icon_tools_parameter;
    /**
     * Open and close are separate ids, so code showing the flashlight state must choose one of
     * them.
     */
    public static final int cleanup_icon_tools_flashlight_open = R.drawable.cleanup_icon_tools_flashlight_open;
    public static final int cleanup_icon_tools_flashlight_close = R.drawable.cleanup_icon_tools_flashlight_close;
    public static final int cleanup_icon_tools_font = R.drawable.cleanup_icon_tools_font;
    public static final int cleanup_icon_tools_alarm = R.drawable.cleanup_icon_tools_alarm;
    public static final int cleanup_icon_tools_album = R.drawable.cleanup_icon_tools_album;
    /**
     * The last four keep their short names as they stand; each equals the R entry of that name.
     */
    public static final int cleanup_icon_fdj = R.drawable.cleanup_icon_fdj;
    public static final int cleanup_icon_sbcc = R.drawable.cleanup_icon_sbcc;
    public static final int cleanup_icon_tzql = R.drawable.cleanup_icon_tzql;
    public static final int cleanup_icon_znyl = R.drawable.cleanup_icon_znyl;

    /**
     * A private constructor leaves only the static fields to be read.
     */
    private DrawableIds() {
    }
}
