package app.ui.home.tabs.item;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.ui.home.tabs.R;
import oO0ooO.o0OO0O0O.o0OO0O0O_2;
import oO0ooO.o0OO0O0O.o0OoOoO;
import oO0ooO.o0OO0O0O.oOOoOoOO.oo0oo0oo;

public class PageFragment extends ImageLayer {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.pager, 1);
        sViewsWithIds.put(R.id.bottom_tab, 2);
    }
    public long mDirtyFlags = -1L;

    public PageFragment(o0OoOoO bindingComponent, View root) {
        // The tagged views are looked up once and handed to the constructor below
        this(bindingComponent, root, o0OO0O0O_2.oOoOOO0o(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private PageFragment(o0OoOoO bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (BottomNavigationView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (ViewPager) bindings[1]
        );
        this.rootLayout.setTag(null);
        root.setTag(oo0oo0oo.dataBinding, this);
        o0OoO00o();
    }

    @Override
    public void o0OoO00o() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        oO0oo0o();
    }

    @Override
    public void oo00oOo() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean ooO00O0O() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean oOooO0(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
