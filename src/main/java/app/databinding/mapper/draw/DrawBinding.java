/*
 * Binding for a layout whose root is a ConstraintLayout holding one Button. The view tree is
 * mapped once in the public constructor, and the binding stores itself on the root view. A long
 * flag field tracks whether a rebind is pending. It observes no fields, so only invalidateAll and
 * executeBindings change that flag.
 */
package app.databinding.mapper.draw;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.mapper.draw.ElementLayer;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class DrawBinding extends AbstractDrawBinding {

    public static final SparseIntArray viewIds;

    /**
     * Starts at -1, with every bit set, so hasPendingBindings is already true before invalidateAll
     * runs.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    static  {
        
        
        viewIds = new SparseIntArray();

        // Puts the ElementLayer.draw view into index 1 of the array that mapBindings fills; index
        // 0 holds the root.
        viewIds.put(ElementLayer.draw, 1);
    }

    public DrawBinding(DataBindingComponent bindingComponent, View view) {
        // Asks for 2 slots: slot 0 is the root ConstraintLayout and slot 1 is the Button passed to
        // the base class.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIds));
    }

    private DrawBinding(DataBindingComponent bindingComponent, View view, Object[] layerElements) {
        super(bindingComponent, view, 0, (Button) layerElements[1]);

        this.rootLayout = (ConstraintLayout) layerElements[0];
        this.rootLayout.setTag(null);

        // Storing the binding under the dataBinding id lets later lookups on this view find the
        // existing binding.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {

        synchronized(this) {
            // Any nonzero value counts as pending; executeBindings sets it back to 0.
            this.dirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // With a field count of 0 there are no observed fields, so no change ever marks the
        // binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {

        synchronized(this) {
            this.dirtyFlags = 0;
        }

    }
}
