package app.ui.home.tabs.item;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.home.tabs.R;
import oO0ooO.o0OO0O0O.o0OO0O0O_2;
import oO0ooO.o0OO0O0O.o0OoOoO;
import oO0ooO.o0OO0O0O.oOOoOoOO.oo0oo0oo;

public class TabItemBindingImpl extends CleanupItemDelegate {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_tab_iv, 1);
        sViewsWithIds.put(R.id.item_tab_tv, 2);
        sViewsWithIds.put(R.id.item_tab_badge_tv, 3);
        sViewsWithIds.put(R.id.item_tab_badge_view, 4);
    }
    public long mDirtyFlags = -1L;
    public final ConstraintLayout itemTabRoot;

    public TabItemBindingImpl(o0OoOoO bindingComponent, View root) {
        // The tagged views are looked up once and handed to the constructor below
        this(bindingComponent, root, o0OO0O0O_2.oOoOOO0o(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private TabItemBindingImpl(o0OoOoO bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (View) bindings[4]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.itemTabRoot = (ConstraintLayout) bindings[0];
        this.itemTabRoot.setTag(null);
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
