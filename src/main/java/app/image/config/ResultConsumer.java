/*
 * Handles one result for a fullscreen ad activity. It logs the result and stops if the activity is
 * finishing or destroyed. Otherwise it passes the result to the static result callback, if one is
 * set, then acts on the ordinal of the result's kind. Kind 3 hides the ad container and turns on
 * test mode in the params; kinds 6 and 7 clear the callback and finish the activity.
 */
package app.image.config;

import android.view.View;
import app.databinding.FullscreenAdBinding;

import app.download.Callback2;

import ui.model.TaggedValue;

import app.logging.LogKt;

import app.keyboard.CacheSubdir;

import app.ui.ad.FullscreenAdActivity;

import lib.text.codec.Strings;

import kotlin.jvm.internal.Intrinsics;

/** Forwards the result and updates or closes the activity depending on the result's kind. */
public final class ResultConsumer implements Callback2 {
    public final FullscreenAdActivity activity;
    public final FullscreenAdActivity.AdParams state;

    public ResultConsumer(FullscreenAdActivity activity, FullscreenAdActivity.AdParams state) {
        this.activity = activity;
        this.state = state;
    }

    @Override public final void accept(Object result) {
        FullscreenAdActivity a = activity;
        FullscreenAdActivity.AdParams s = state;
        TaggedValue r = (TaggedValue) result;
        FullscreenAdActivity.Launcher launcher = FullscreenAdActivity.launcher;

        Intrinsics.checkNotNullParameter(a, Strings.StringDecoder.decode(new byte[]{}, 29));
        LogKt.log(CacheSubdir.INSTANCE, Strings.StringDecoder.decode(new byte[]{}, 108), Intrinsics.stringPlus(Strings.StringDecoder.decode(new byte[]{}, 223), r), null);

        // Stops after logging, so neither the callback nor any view change touches a closing
        // activity.
        if (a.isFinishing() || a.isDestroyed()) return;
        
        Callback2 cb = FullscreenAdActivity.resultCallback;
        if (cb != null) { cb.accept(r); }

        switch (r.getKind().ordinal()) {
            case 3:
                ((FullscreenAdBinding)a.getBinding()).adContainer.setVisibility(View.GONE);
                s.setTestMode(true);
                break;
            case 6:
            case 7:
                // Cleared before finishing, so results that arrive later are not handed to this
                // callback.
                FullscreenAdActivity.resultCallback = null;
                a.finish();
                break;
            default:
                break;
        }
    }
}
