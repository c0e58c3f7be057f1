package ad.gdt.agent;

/**
 * Starts the GDT SDK with the app's id.
 */
public class RecycledConfirmDialog {

    /**
     * The app id the SDK was started with, or null before the first start.
     */
    public static String appId;

    public static void init(String appId) {
        RecycledConfirmDialog.appId = appId;
    }
}
