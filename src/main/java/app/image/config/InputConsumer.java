package app.image.config;

import app.download.Callback2;

import app.net.request.Request2;

import app.ui.ad.FullscreenAdActivity;

import app.ui.animation3.AdButtonViewHolder;

/** Gives the request a new fallback and adds the params' description and label as an extra when both are set. */
public final class InputConsumer implements Callback2 {
    public final FullscreenAdActivity.AdParams input;
    public InputConsumer(FullscreenAdActivity.AdParams input) { this.input = input; }
    @Override public final void accept(Object req) {
        FullscreenAdActivity.AdParams in = input;
        Request2 r = (Request2) req;
        FullscreenAdActivity.Launcher launcher = FullscreenAdActivity.launcher;
        r.setFallback(new AdButtonViewHolder());
        String k = in.getDescription(), v = in.getLabel();
        boolean kn = (k == null || k.length() == 0), vn = (v == null || v.length() == 0);
        if (!kn && !vn) {
            r.addExtra(k, v);
        }
    }
}
