/*
 * Keeps the header's text view in a public final field that a subclass sets once through the
 * protected constructor; this abstract base binds no values itself.
 */
package app.ui.cleanup.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of the "days with you" header (cleanup_day_used): its text. */
public abstract class CleanupDayBinding extends ViewDataBinding {

    public final TextView dayText;

    protected CleanupDayBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView dayText) {
        super(bindingComponent, root, localFieldCount);
        this.dayText = dayText;
    }
}
