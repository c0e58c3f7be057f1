package com.client.module.mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of the mine detail page: the user's rows and the log-out button. */
public abstract class MenuBinding extends ViewDataBinding {
    public final TextView backButton;

    public final RecyclerView recyclerView;

    protected MenuBinding(Object bindingComponent, View root, int localFieldCount, TextView backButton,
            RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.recyclerView = recyclerView;
    }
}
