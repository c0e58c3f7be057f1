/*
 * Binds the magnifier layout. Eight tagged views (a camera preview, five images and two vertical
 * seek bars) are collected into a nine-slot array by the indices in sViewsWithIds and passed to
 * the superclass in index order. The root is then tagged with this binding and a first pass is
 * scheduled; with no variables, that pass only clears the dirty flag.
 */
package app.main.databinding.binders;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;

import app.R;
import app.gallery.databinding.FlashlightButtonHolder;
import app.seekbar.VerticalSeekBar;

/** Binding of the layout magnifier_fragment. */
public class Binder12 extends FlashlightButtonHolder {

    /**
     * Public, unlike the maps in the other binders. mapBindings reads it on each construction, so
     * entries changed later affect only bindings created afterwards.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.viewFinder, 1);
        sViewsWithIds.put(R.id.rotationSetting, 2);
        sViewsWithIds.put(R.id.cameraControl, 3);
        sViewsWithIds.put(R.id.previewUseCase, 4);
        sViewsWithIds.put(R.id.imageAnalysis, 5);
        sViewsWithIds.put(R.id.outputDirectory, 6);
        sViewsWithIds.put(R.id.cameraExecutor, 7);
        sViewsWithIds.put(R.id.lensFacing, 8);
    }

    private long dirtyFlags = -1L;

    public Binder12(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private Binder12(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must be a PreviewView, slots 2 to 6 images and slots 7 and 8 VerticalSeekBar
        // views, or the cast throws.
        super(bindingComponent, root, 0
                , (PreviewView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (VerticalSeekBar) bindings[7]
                , (VerticalSeekBar) bindings[8]
        );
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
