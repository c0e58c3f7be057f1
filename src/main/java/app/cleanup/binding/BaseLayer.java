/*
 * Holds nested abstract binding bases for the WeChat/QQ clean page; the outer class is only a
 * namespace and cannot be created. The junk-section base keeps every view a subclass passes in as
 * a public final field, so page code reads views directly.
 */
package app.cleanup.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Bindings of the WeChat/QQ clean page's parts. */
public final class BaseLayer {

    private BaseLayer() {
    }

    /** Binding of the junk list part (cleanup_tx_junk_container): the junk classes, the kinds and the clean button. */
    public abstract static class JunkSectionBinding extends ViewDataBinding {

        public final View layout;

        public final View view;

        public final View headerView;

        public final ImageView arrowIcon;

        public final TextView sizeText;

        public final TextView countText;

        public final RecyclerView headerList;

        public final RecyclerView contentList;

        public final TextView cleanButton;

        public final TextView actionText;

        /**
         * Only subclasses call this; they must pass the views in this exact order, and each field
         * stores its argument unchanged, so a missing view stays null.
         */
        protected JunkSectionBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                View layout, View view, View headerView, ImageView arrowIcon, TextView sizeText,
                TextView countText, RecyclerView headerList, RecyclerView contentList, TextView cleanButton,
                TextView actionText) {
            // ViewDataBinding is set up first; localFieldCount tells it how many observable fields
            // the subclass tracks.
            super(bindingComponent, root, localFieldCount);
            this.layout = layout;
            this.view = view;
            this.headerView = headerView;
            this.arrowIcon = arrowIcon;
            this.sizeText = sizeText;
            this.countText = countText;
            this.headerList = headerList;
            this.contentList = contentList;
            this.cleanButton = cleanButton;
            this.actionText = actionText;
        }
    }
}
