/*
 * Data source that receives a refresh flag and the loaded list, which LiveCardPresenter fills with
 * AppInfo objects.
 */
package app.sdk.content.host.widget.livecard;

import java.util.List;

import app.sdk.content.host.core.mvp.DataSource;

public interface WordListCallback extends DataSource {
    void onWordsLoaded(boolean refresh, List ads);
}
