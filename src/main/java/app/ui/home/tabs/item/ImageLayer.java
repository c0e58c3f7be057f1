package app.ui.home.tabs.item;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import oO0ooO.o0OO0O0O.o0OO0O0O_2;

public abstract class ImageLayer extends o0OO0O0O_2 {

    public final ConstraintLayout rootLayout;

    // Only the root layout is kept; the tab bar and the pager are not stored
    public ImageLayer(Object component, View root, int localFieldCount,
                          com.google.android.material.bottomnavigation.BottomNavigationView bottomTab, androidx.constraintlayout.widget.ConstraintLayout mainActivity, androidx.viewpager.widget.ViewPager pager) {
        super(component, root, localFieldCount);
        this.rootLayout = mainActivity;
    }
}
