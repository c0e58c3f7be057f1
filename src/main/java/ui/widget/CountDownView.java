package ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import sdk.widget.SkipView;

/**
 * The countdown button of the GDT native splash: the splash skip button (SkipView) under the name
 * the GDT renderer uses. It counts the seconds down, reports when the time is up, and its owner
 * handles a tap.
 */
public class CountDownView extends SkipView {

    public CountDownView(Context context) {
        super(context);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
