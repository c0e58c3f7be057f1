/*
 * Writes each received event to the log through ConfigNameHolder, appending the event's string
 * form to a fixed prefix; nothing else changes.
 */
package app.image.config;

import app.download.Callback2;

import ui.model.TaggedValue;

import app.logging.LogKt;

import lib.text.codec.Strings;

import kotlin.jvm.internal.Intrinsics;

/** Logs every event — pure side effect. */
public final class EventConsumer implements Callback2 {
    public static final EventConsumer INSTANCE = new EventConsumer();
    @Override public final void accept(Object v) {
        // The cast fails with a ClassCastException for anything that is not a TaggedValue.
        TaggedValue event = (TaggedValue) v;
        LogKt.log(ConfigNameHolder.INSTANCE, Strings.StringDecoder.decode(new byte[]{}, 67),
                Intrinsics.stringPlus(Strings.StringDecoder.decode(new byte[]{}, 77), event), null);
    }
}
