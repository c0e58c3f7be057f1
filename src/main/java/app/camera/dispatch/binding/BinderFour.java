package app.camera.dispatch.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.ad.camera.R;
import app.ad.camera.databinding.CameraAdWaterfallStyleBinding;

/** Binding of the camera waterfall ad layout: its close button, headline, call-to-action and media panel. */
public class BinderFour extends CameraAdWaterfallStyleBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.camera_ad_waterfall_media_panel, 1);
        sViewsWithIds.put(R.id.pang_ad_headline, 2);
        sViewsWithIds.put(R.id.pang_cta_button, 3);
        sViewsWithIds.put(R.id.camera_ad_waterfall_close, 4);
    }

    private long dirtyFlags = -1L;

    public BinderFour(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private BinderFour(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[4], (TextView) bindings[2],
                (TextView) bindings[3], (FrameLayout) bindings[1]);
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
