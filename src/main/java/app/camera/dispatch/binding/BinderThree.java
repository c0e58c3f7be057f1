package app.camera.dispatch.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.ad.camera.R;
import app.ad.camera.databinding.CameraAdStyle3Binding;

/** Binding of the third camera ad style layout: its close button, icon, title, body, call-to-action and media container. */
public class BinderThree extends CameraAdStyle3Binding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.pang_ad_close, 1);
        sViewsWithIds.put(R.id.pang_ad_icon, 2);
        sViewsWithIds.put(R.id.pang_ad_title, 3);
        sViewsWithIds.put(R.id.pang_ad_body, 4);
        sViewsWithIds.put(R.id.pang_ad_cta, 5);
        sViewsWithIds.put(R.id.pang_ad_media_container, 6);
    }

    private long dirtyFlags = -1L;

    public BinderThree(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private BinderThree(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (FrameLayout) bindings[6]);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
