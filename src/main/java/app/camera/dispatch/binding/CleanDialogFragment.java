package app.camera.dispatch.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.camera.dispatch.R;

public abstract class CleanDialogFragment extends ViewDataBinding {

    protected CleanDialogFragment(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static CleanDialogFragment inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (CleanDialogFragment) ViewDataBinding.inflateInternal(inflater, R.layout.change_bg_handle_image_ani_dialog, root, attachToRoot, null);
    }
}
