/*
 * Gives typed access to five views of a tips dialog layout and binds no expressions. inflate asks
 * the library to inflate the layout and returns the binding it creates, whose public constructor
 * maps the root's tree into a six-slot array and casts slots 1 to 5 into fields. A lock-guarded
 * dirty flag is the only state: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it.
 */
package app.module.common.libcommon.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.libcommon.R;

/** Binding of the libcommon_fragment_phrase_wrong_tips_dialog layout: its close view, ad container, countdown and buttons. */
public class PhraseWrongTipsDialogBinding extends ViewDataBinding {

    /**
     * Assigns slots 1 through 5 to the five view ids; slot 0 belongs to the root.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.close_view, 1);
        viewIdMap.put(R.id.container, 2);
        viewIdMap.put(R.id.tick_text, 3);
        viewIdMap.put(R.id.finish_view, 4);
        viewIdMap.put(R.id.continue_button, 5);
    }

    /**
     * Holds the view with id close_view, taken from slot 1.
     */
    public final ImageView SplashCache;

    public final FrameLayout container;

    public final TextView tickText;

    public final TextView finishView;

    /**
     * Holds the view with id continue_button, taken from slot 5.
     */
    public final TextView AppItemViewHolder;

    private long dirtyFlags = -1L;

    public PhraseWrongTipsDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private PhraseWrongTipsDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        SplashCache = (ImageView) bindings[1];
        container = (FrameLayout) bindings[2];
        tickText = (TextView) bindings[3];
        finishView = (TextView) bindings[4];
        AppItemViewHolder = (TextView) bindings[5];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * With attachToRoot false, a non-null root only supplies layout params; the null argument
     * means no DataBindingComponent is passed. The cast throws ClassCastException if the library
     * maps the layout resource to another binding class.
     */
    @NonNull
    public static PhraseWrongTipsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (PhraseWrongTipsDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.libcommon_fragment_phrase_wrong_tips_dialog, root, attachToRoot, null);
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
