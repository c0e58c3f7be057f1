/*
 * Holds the report line's TextView for the generated subclass; the field is final, so it stays
 * fixed once construction ends.
 */
package app.core.scenes.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Base of the binding of the layout scenes_fragment_landing_content_report: the report line. */
public abstract class ScenesFragmentLandingContentReportBinding extends ViewDataBinding {
    public final TextView tvReport;

    /**
     * Subclasses pass the inflated root, then the report view, after the three base arguments.
     */
    protected ScenesFragmentLandingContentReportBinding(Object bindingComponent, View root, int localFieldCount,
            TextView tvReport) {
        super(bindingComponent, root, localFieldCount);
        this.tvReport = tvReport;
    }
}
