/*
 * Base binding class that holds one Button and passes the binding component, root view and field
 * count on to ViewDataBinding.
 */
package app.databinding.mapper.draw;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractDrawBinding extends ViewDataBinding {
    /**
     * Final and set once in the constructor from the button a subclass found while mapping views.
     */
    public final Button drawEntry;

    public AbstractDrawBinding(Object bindingComponent, View view, int fieldCount, Button drawButton) {


        super(bindingComponent, view, fieldCount);
        this.drawEntry = drawButton;
    }
}
