package app.ui.base.vm;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of {@link ViewBindingAdapter}'s row holder. The rows of the first commit bind their item under two names and
 * with either nullability ({@code bind(Any)}, {@code bind(Any?)}, {@code bindData(Any)}); a Java method takes all.
 */
public abstract class BindingRowHolder extends RecyclerView.ViewHolder {

    protected BindingRowHolder(View itemView) {
        super(itemView);
    }

    /** Shows the item in the row. */
    public void bind(Object item) {
        bindData(item);
    }

    /** {@link #bind} under the name some rows override. */
    public void bindData(Object item) {
    }
}
