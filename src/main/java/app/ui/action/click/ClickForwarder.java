/*
 * Passes a view click on to whatever listener the ItemData holds at click time, and does nothing
 * when it holds none.
 */
package app.ui.action.click;

import ui.model.ItemData;

import app.res.text.codec.Literals;

import kotlin.jvm.internal.Intrinsics;

/** Forwards the click to the holder's own click listener. */
public final class ClickForwarder implements android.view.View.OnClickListener {
    public final ItemData holder;
    public ClickForwarder(ItemData h) { holder = h; }
    @Override public final void onClick(android.view.View v) {
        Intrinsics.checkNotNullParameter(holder, Literals.Decoder.decode(new byte[]{}, 23));
        // Read on each click, so a listener set after construction is still used.
        android.view.View.OnClickListener c = holder.getClickListener();
        if (c != null) { c.onClick(v); }
    }
}
