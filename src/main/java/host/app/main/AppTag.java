package host.app.main;

/**
 * The log tag of the Pangle ad bridge's reward, full-screen, express and splash callbacks: the same tag as
 * its start's ({@link app.main.entry.AppConstants#TAG}).
 */
public final class AppTag {

    public static final String TAG = app.main.entry.AppConstants.TAG;

    private AppTag() {
    }
}
