package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Base of the binding of the layout scenes_fragment_landing_header_envelope: its host-delay list. */
public abstract class LandingEnvelopeBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected LandingEnvelopeBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
