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

        /** Playback progress in ms. */
        default void onProgress(long position, long duration) {
        }

        /** A playback error with the player's codes. */
        default void onError(int code, int extra) {
        }
    }
}
