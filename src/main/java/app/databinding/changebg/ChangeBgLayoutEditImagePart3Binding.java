/*
 * Keeps a final reference to the included bar's confirm TextView, set once by the protected
 * constructor. It binds no data itself.
 */
package app.databinding.changebg;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ChangeBgLayoutEditImagePart3Binding extends ViewDataBinding {
    public final TextView confirmButton;

    protected ChangeBgLayoutEditImagePart3Binding(Object bindingComponent, View root, int localFieldCount, TextView confirmButton) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
    }
}
