package app.sdk.content.host.core.common;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A handler that passes its messages to a callback it holds weakly, so a pending message does not
 * keep the callback's owner alive.
 */
public class AnimationPhase extends Handler {

    public interface Callback {
        void handleAdMessage(Message msg);
    }

    private final WeakReference<Callback> callback;

    public AnimationPhase(Looper looper, Callback callback) {
        super(looper);
        this.callback = new WeakReference<>(callback);
    }

    @Override
    public void handleMessage(Message msg) {
        Callback target = callback.get();
        if (target != null && msg != null) {
            target.handleAdMessage(msg);
        }
    }
}
