package app.livecard.playback;

/** One word of a live card and the address it links to. */
public class FlashlightButtonHolder {
    public final String word;
    public final String url;

    public FlashlightButtonHolder(String word, String url) {
        this.word = word;
        this.url = url;
    }
}
