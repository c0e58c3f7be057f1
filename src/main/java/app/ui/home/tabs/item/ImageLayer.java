package app.ui.home.tabs.item;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ImageLayer extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    // Only the root layout is kept; the tab bar and the pager are not stored
    public ImageLayer(Object component, View root, int localFieldCount,
                          com.google.android.material.bottomnavigation.BottomNavigationView bottomTab, androidx.constraintlayout.widget.ConstraintLayout mainActivity, androidx.viewpager.widget.ViewPager pager) {
        super(component, root, localFieldCount);
        this.rootLayout = mainActivity;
    }
}
