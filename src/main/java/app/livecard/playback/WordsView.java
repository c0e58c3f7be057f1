package app.livecard.playback;

import java.util.List;

import app.sdk.content.host.core.mvp.DataSource;

/** The view of a live card's words: it is handed the word links, or null when the request failed. */
public interface WordsView extends DataSource {
    void deliver(List<FlashlightButtonHolder> words);
}
