package app.image.config;

import app.download.Callback2;

import ui.model.TaggedValue;

import app.logging.LogKt;

import lib.text.codec.Strings;

import oOO00O0o.oO0oooo.o0o00o.o0o0O0OO_2;

/** Logs every event — pure side effect. */
public final class EventConsumer implements Callback2 {
    public static final EventConsumer INSTANCE = new EventConsumer();
    @Override public final void accept(Object v) {
        TaggedValue event = (TaggedValue) v;
        LogKt.log(LogTag.instance, Strings.StringDecoder.decode(new byte[]{}, 67),
                o0o0O0OO_2.oOO00oo0(Strings.StringDecoder.decode(new byte[]{}, 77), event), null, 4, null);
    }
}
