package app.sdk.content.host.core.response;

import java.util.List;

import app.sdk.content.host.core.model.AppInfo;

/**
 * The answer to a feed request: its items, or null when it carried none.
 */
public class AdRequest extends BaseResponse {
    public List<AppInfo> ads;

    public List<AppInfo> getAds() {
        return ads;
    }
}
