package adsdk.ads.manager.core;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Error report for an ad, serialised as JSON.
 */
public class AdErrorInfo {
    public String sid;
    /**
     * The Platform.
     */
    public String platform;
    /**
     * The Type.
     */
    public String type;
    /**
     * The Id.
     */
    public int id;
    /**
     * The Code.
     */
    public String code;
    /**
     * The Desc.
     */
    public String desc;
    /**
     * The Platform code.
     */
    public String platformCode;
    /**
     * The Platform msg.
     */
    public String platformMsg;


    /**
     * Instantiates a new Ad error info.
     *
     * @param code         the code
     * @param desc         the desc
     * @param platformCode the platform code
     * @param platformMsg  the platform msg
     */
    public AdErrorInfo(String code, String desc, String platformCode, String platformMsg) {
        this.code = code;
        this.desc = desc;
        this.platformCode = platformCode;
        this.platformMsg = platformMsg;
    }

    /**
     * To json string.
     *
     * @return the string
     */
    public String toJson() {
        // JSONObject.put with a null value removes the key, so null string fields are left out of
        // the output.
        JSONObject json = new JSONObject();
        try {
            json.put("id", (id));
            json.put("sid", sid);
            json.put("platform", platform);
            json.put("type", type);
            json.put("code", code);
            json.put("desc", desc);
            json.put("platformCode", platformCode);
            // The key is spelled "platformMSG", unlike the field name.
            json.put("platformMSG", platformMsg);
            return json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Returns an empty string, never null, when serialisation fails.
        return "";
    }
}
