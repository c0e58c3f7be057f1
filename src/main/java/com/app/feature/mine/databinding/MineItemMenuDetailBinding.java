/*
 * Base binding for a detail row that holds an avatar, a container, and title and value texts. The
 * generated subclass supplies these views and implements setItem, and getItem returns the TabInfo
 * kept in the protected field.
 */
package com.app.feature.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.mine.model.TabInfo;

/** Binding of one row of the mine detail page: its title and value, or the avatar. */
public abstract class MineItemMenuDetailBinding extends ViewDataBinding {
    public final ImageView avatarView;

    public final LinearLayout container;

    public final TextView titleView;

    public final TextView valueView;

    /**
     * Null until the subclass stores an item, and setItem accepts null as well.
     */
    @Nullable
    protected TabInfo item;

    protected MineItemMenuDetailBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView avatarView, LinearLayout container, TextView titleView, TextView valueView) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.container = container;
        this.titleView = titleView;
        this.valueView = valueView;
    }

    @Nullable
    public TabInfo getItem() {
        return item;
    }

    public abstract void setItem(@Nullable TabInfo item);
}
