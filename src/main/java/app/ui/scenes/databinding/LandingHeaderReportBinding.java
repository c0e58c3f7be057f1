/*
 * Holds the views of the cache report header so that a subclass can fill and read them. The
 * subclass finds each view in the inflated layout and passes it to the protected constructor,
 * which keeps it in a public final field. No view is created or changed here, and callers reach
 * the views through these fields.
 */
package app.ui.scenes.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Base of the binding of the layout scenes_fragment_landing_header_report: the cache report's texts and its action. */
public abstract class LandingHeaderReportBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView sizeText;
    public final TextView totalSizeText;
    public final TextView percentText;
    public final TextView cacheLabel;
    public final TextView fileLabel;
    public final TextView itemLabel;
    public final TextView detailText;
    public final ViewGroup headerContainer;
    public final ViewGroup contentLayout;
    public final TextView actionButton;

    protected LandingHeaderReportBinding(Object bindingComponent, View root, int localFieldCount,
            TextView titleText, TextView sizeText, TextView totalSizeText, TextView percentText,
            TextView cacheLabel, TextView fileLabel, TextView itemLabel, TextView detailText,
            ViewGroup headerContainer, ViewGroup contentLayout, TextView actionButton) {
        // localFieldCount is the number of observable fields the subclass watches, and the
        // superclass sizes its listener slots from it.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.sizeText = sizeText;
        this.totalSizeText = totalSizeText;
        this.percentText = percentText;
        this.cacheLabel = cacheLabel;
        this.fileLabel = fileLabel;
        this.itemLabel = itemLabel;
        this.detailText = detailText;
        this.headerContainer = headerContainer;
        this.contentLayout = contentLayout;
        this.actionButton = actionButton;
    }

    /** The action's container under the name the layout listener reads it. */
    public ViewGroup getHeaderLayout() {
        // Returns the same object as headerContainer, so a change made through either name reaches
        // one view group.
        return headerContainer;
    }
}
