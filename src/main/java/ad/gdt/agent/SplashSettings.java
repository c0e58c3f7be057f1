package ad.gdt.agent;

/** The settings the GDT native splash is opened with. */
public final class SplashSettings {

    /** How long the splash may take to load, as the splash request gives it. */
    public static String loadTimeout;

    private SplashSettings() {
    }

    public static void setLoadTimeout(String timeout) {
        loadTimeout = timeout;
    }
}
