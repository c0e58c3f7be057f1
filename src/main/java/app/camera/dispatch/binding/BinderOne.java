package app.camera.dispatch.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.ad.camera.R;
import app.ad.camera.databinding.CameraAdStyleBinding;

/** Binding of the camera ad style layout: its cameraAdStyleClose, pangAdIcon, pangAdHeadline, pangAdBody, pangCtaButton, cameraAdStyleMediaPanel. */
public class BinderOne extends CameraAdStyleBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.camera_ad_style_close, 1);
        sViewsWithIds.put(R.id.pang_ad_icon, 2);
        sViewsWithIds.put(R.id.pang_ad_headline, 3);
        sViewsWithIds.put(R.id.pang_ad_body, 4);
        sViewsWithIds.put(R.id.pang_cta_button, 5);
        sViewsWithIds.put(R.id.camera_ad_style_media_panel, 6);
    }


    private long dirtyFlags = -1L;

    public BinderOne(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private BinderOne(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (FrameLayout) bindings[6]);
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
