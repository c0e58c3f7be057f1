package app.livecard.playback;

import app.sdk.content.host.core.mvp.DataSource;

/** The presenter of a live card's words: the view its results go to, once one is attached. */
public class WordsPresenter {
    public DataSource listener;
}
