/*
 * Turns a loaded response into word–link pairs and hands them to the WordsView held as the
 * presenter's listener. The "words" and "urls" arrays in the payload are read separately and then
 * paired by index. A failed load delivers null instead of a list.
 */
package app.livecard.playback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.content.host.core.mvp.DataSource;
import app.sdk.content.host.core.net.LoadCallback;
import app.sdk.content.host.core.response.AdCache;
import app.sdk.content.host.core.response.BaseResponse;
import app.util.json.JsonUtils;

public class CleanDialogFragment implements LoadCallback {
    public final WordsPresenter callback;

    public CleanDialogFragment(WordsPresenter callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        // A null result passes the cast and skips the whole body, so a null success delivers
        // nothing at all.
        BaseResponse adCache = (AdCache) result;
        if (adCache != null) {
            List<String> texts = new ArrayList<>();
            if (adCache.payload != null) {
                JSONArray words = JsonUtils.optArray((JSONObject) adCache.payload, "words");
                if (words != null) {
                    for (int i = 0; i < words.length(); i++) {
                        try {
                            // An element whose getString throws is skipped, which moves every
                            // later word up one index against the urls.
                            texts.add(words.getString(i));
                        } catch (JSONException ignored) {
                        }
                    }
                }
            }

            List<String> links = new ArrayList<>();
            if (adCache.payload != null) {
                JSONArray urls = JsonUtils.optArray((JSONObject) adCache.payload, "urls");
                if (urls != null) {
                    for (int i = 0; i < urls.length(); i++) {
                        try {
                            links.add(urls.getString(i));
                        } catch (JSONException ignored) {
                        }
                    }
                }
            }

            List<FlashlightButtonHolder> ads = new ArrayList<>();
            // Pairing stops at the shorter list; for example, 3 words and 2 urls give 2 holders,
            // and the third word is dropped.
            for (int i = 0; i < texts.size() && i < links.size(); i++) {
                ads.add(new FlashlightButtonHolder(texts.get(i), links.get(i)));
            }
            // When no listener is attached, the built list is discarded.
            DataSource listener = callback.listener;
            if (listener != null) {
                ((WordsView) listener).deliver(ads);
            }
        }
    }

    @Override
    public void onError(int code, String message, Object result) {
        AdCache adCache = (AdCache) result;
        DataSource listener = callback.listener;
        // Null, not an empty list, tells the view that the load failed.
        if (listener != null) {
            ((WordsView) listener).deliver(null);
        }
    }
}
