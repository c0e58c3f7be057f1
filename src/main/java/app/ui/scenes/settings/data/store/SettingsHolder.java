package app.ui.scenes.settings.data.store;

/**
 * The scenes' on/off switch that the landing pages and scenes read. The scenes engine that turns it on
 * is not part of this program, so it stays off.
 */
public class SettingsHolder {
   public static final SettingsHolder instance = new SettingsHolder();
   private boolean enabled;

   public static SettingsHolder instance() {
      return instance;
   }

   public static SettingsHolder getInstance() {
      return instance;
   }

   public boolean isEnabled() {
      return enabled;
   }

   /** The switch under the names the WeChat and phone-speed scenes read it. */
   public boolean getRequestPermission() {
      return enabled;
   }

   public boolean isRestricted() {
      return enabled;
   }
}
