/*
 * Forwards a tagged value handed to accept to one of three auth callbacks on a session listener,
 * passing the activity captured at construction. The kind's ordinal picks the callback and the
 * value is cast to Request2; any other ordinal, or a null listener, makes the call do nothing.
 */
package app.ad.cpu;

import androidx.fragment.app.FragmentActivity;

import app.session.model.SessionListener;
import ui.model.TaggedValue;
import app.net.request.Request2;
import app.download.Callback2;
import tools.text.codec.decoder.StringDecoder;
import support.runtime.checks.Preconditions;

public final class ActionDispatcher implements Callback2 {
    public final SessionListener listener;
    public final FragmentActivity activity;

    @Override
    public final void accept(Object obj) {
        SessionListener sessionListener = this.listener;
        FragmentActivity fragmentActivity = this.activity;
        TaggedValue taggedValue = (TaggedValue) obj;
        // The activity is checked before the switch, ahead of any listener call.
        Preconditions.checkNotNull(fragmentActivity, StringDecoder.decode(new byte[]{}, 24));
        // Matching is by enum position, so reordering the kind constants changes which callback
        // fires: ordinal 3 state change, 4 success, 7 failure.
        switch (taggedValue.getKind().ordinal()) {
            case 3:
                if (sessionListener != null) {
                    sessionListener.onAuthStateChanged(fragmentActivity, (Request2) taggedValue.getValue());
                    return;
                }
                return;
            case 4:
                if (sessionListener != null) {
                    sessionListener.onAuthSuccess(fragmentActivity, (Request2) taggedValue.getValue());
                    return;
                }
                return;
            case 7:
                if (sessionListener != null) {
                    sessionListener.onAuthFailure(fragmentActivity, (Request2) taggedValue.getValue());
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Both references are stored as given; a null listener is allowed, since accept checks for it
     * on every branch.
     */
    public ActionDispatcher(SessionListener sessionListener, FragmentActivity fragmentActivity) {
        this.listener = sessionListener;
        this.activity = fragmentActivity;
    }
}
