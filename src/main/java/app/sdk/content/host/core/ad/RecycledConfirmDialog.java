package app.sdk.content.host.core.ad;

/**
 * An ad video being played; its listener hears each change of the playback.
 */
public abstract class RecycledConfirmDialog {

    public interface Listener {
        void onPlayStart(RecycledConfirmDialog event);

        void onPlayPause(RecycledConfirmDialog event);

        void onPlayContinue(RecycledConfirmDialog event);

        void onPlayComplete(RecycledConfirmDialog event);

        void onPlayReset(RecycledConfirmDialog event);
    }
}
