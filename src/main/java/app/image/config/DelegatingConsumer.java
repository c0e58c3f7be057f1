/*
 * Fans one event out: the wrapped callback gets it first, then each transformation returned by the
 * shared RequestConfig instance, in list order.
 */
package app.image.config;

import app.download.Callback2;

import ui.model.TaggedValue;

import app.net.request.Request2;

import lib.text.codec.Strings;

import kotlin.jvm.internal.Intrinsics;

/** Delegates to the wrapped callback and then to every registered transformation. */
public final class DelegatingConsumer<T> implements Callback2<T> {

    public final Callback2 delegate;

    public DelegatingConsumer(Callback2 delegate) {
        this.delegate = delegate;
    }

    @Override public final void accept(Object v) {
        Callback2 d = delegate;
        TaggedValue event = (TaggedValue) v;
        // Throws before any consumer runs if the delegate is null, so transformations never see an
        // event the delegate missed.
        Intrinsics.checkNotNullParameter(d, Strings.StringDecoder.decode(new byte[]{}, 192));
        d.accept(event);
        
        for (Callback2 t : RequestConfig.Companion.getInstance().getTransformations()) {
            t.accept(event);
        }
    }
}
