package ad.core.config.local.debug;

/**
 * The ad SDK's debug switch: when enabled, each ad show is also written to a log file. Off unless
 * a debug build turns it on.
 */
public class DebugSettings {

    private static final DebugSettings INSTANCE = new DebugSettings();

    public boolean enabled;

    public static DebugSettings getInstance() {
        return INSTANCE;
    }
}
