/*
 * Binds the feedback list layout by hand. The constructor looks up each view by id once, wraps the
 * empty view in its own binding and tags the root so data binding can find this object again. It
 * has no variables or observed fields, so every binding hook does nothing.
 */
package app.core.ui.screens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.module.news.databinding.impl.LayoutNewsErrorBinding;
import cn.piandroidevt.rfctsaio.R;

/** Binding of the feedback_list layout: close mark, empty view with its retry button, refresh layout and list. */
public class FeedbackListBinding extends ViewDataBinding {

    public final TextView closeView;

    public final LayoutNewsErrorBinding emptyLayout;

    public final XSwipeRefreshLayout refreshLayout;

    public final RecyclerView recyclerView;

    public FeedbackListBinding(View root) {
        super((Object) null, root, 0);
        closeView = root.findViewById(R.id.close_view);
        // Wraps the empty_layout view in its own binding, passing a null binding component as the
        // super call does.
        emptyLayout = new LayoutNewsErrorBinding(null, root.findViewById(R.id.empty_layout));
        refreshLayout = root.findViewById(R.id.refresh_layout);
        recyclerView = root.findViewById(R.id.recycler_view);
        // Tagging the root under the library's dataBinding id lets
        // DataBindingUtil.getBinding(root) return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    public static FeedbackListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passes false for attachToRoot, so the caller must add the returned root to parent
        // itself.
        return new FeedbackListBinding(inflater.inflate(R.layout.feedback_list, parent, false));
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
