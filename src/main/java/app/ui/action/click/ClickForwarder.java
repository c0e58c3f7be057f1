package app.ui.action.click;

import ui.model.ItemData;

import app.res.text.codec.Literals;

import oOO00O0o.oO0oooo.o0o00o.o0o0O0OO_2;

/** Forwards the click to the holder's own click listener. */
public final class ClickForwarder implements android.view.View.OnClickListener {
    public final ItemData holder;
    public ClickForwarder(ItemData h) { holder = h; }
    @Override public final void onClick(android.view.View v) {
        o0o0O0OO_2.o0oooOo0(holder, Literals.Decoder.decode(new byte[]{}, 23));
        android.view.View.OnClickListener c = holder.clickListener;
        if (c != null) { c.onClick(v); }
    }
}
