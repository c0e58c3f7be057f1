package app.image.config;

import app.download.Callback2;

import ui.model.TaggedValue;

import app.net.request.Request2;

import lib.text.codec.Strings;

import oOO00O0o.oO0oooo.o0o00o.o0o0O0OO_2;

/** Delegates to the wrapped callback and then to every registered transformation. */
public final class DelegatingConsumer implements Callback2 {

    public final Callback2 delegate;

    public DelegatingConsumer(Callback2 delegate) {
        this.delegate = delegate;
    }

    @Override public final void accept(Object v) {
        Callback2 d = delegate;
        TaggedValue event = (TaggedValue) v;
        o0o0O0OO_2.o0oooOo0(d, Strings.StringDecoder.decode(new byte[]{}, 192));
        d.accept(event);
        
        for (Callback2<TaggedValue<Request2>> t : RequestConfig.Companion.getDefault().transformations) {
            t.accept(event);
        }
    }
}
