package host.app.main;

/**
 * The log tag of the Pangle ad bridge's reward, full-screen, express and splash callbacks.
 */
public final class AppTag {

    public static final String TAG = "ad-headline";

    private AppTag() {
    }
}
