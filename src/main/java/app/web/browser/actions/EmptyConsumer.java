/*
 * Callback2 that accepts a TaggedValue and does nothing with it; INSTANCE can be shared because
 * the class holds no state.
 */
package app.web.browser.actions;

import app.download.Callback2;
import ui.model.TaggedValue;

public final class EmptyConsumer implements Callback2 {
    public static final EmptyConsumer INSTANCE = new EmptyConsumer();

    @Override
    public final void accept(Object obj) {
        // The cast throws ClassCastException for anything other than a TaggedValue or null.
        TaggedValue taggedValue = (TaggedValue) obj;
        int defaultValue = WebViewModel.DEFAULT_VALUE;
    }
}
