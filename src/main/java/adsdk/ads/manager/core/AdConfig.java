/*
 * Holds raw string parameters for an ad source and reads the app id from them.
 */
package adsdk.ads.manager.core;

import java.util.HashMap;

public class AdConfig {

    public HashMap<String, String> params = null;

    /**
     * Returns an empty string when params is null or has no "appid" key, never null.
     */
    public String getAppId() {
        String s = null;
        if (params != null) {
            s = params.get("appid");
        }
        if (s == null) {
            s = "";
        }
        return s;
    }

}
