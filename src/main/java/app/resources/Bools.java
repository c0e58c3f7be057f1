package app.resources;

public final class Bools {
    /**
     * Blank final set in the static block. Unlike the constant below, reads of it are never
     * inlined.
     */
    public static final int abc_action_bar_embed_tabs;

    public static final int abc_config_actionMenuItemAllCaps = 2131034113;

    // Assigned at class initialization, so this is not a compile-time constant.
    static {
        abc_action_bar_embed_tabs = 2131034112;
    }
}
