/*
 * Abstract binding for a dialog that offers three text size options, a seek bar and a confirm
 * button. A subclass fills the five public fields through the protected constructor, and callers
 * obtain an instance through inflate.
 */
package app.main.feature.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.layout.binding.R;

public abstract class TextScaleDialogBinding extends ViewDataBinding {
    public final TextView smallOption;
    public final TextView mediumOption;
    public final TextView largeOption;
    public final SeekBar seekBar;
    public final TextView confirmButton;

    protected TextScaleDialogBinding(Object bindingComponent, View root, int localFieldCount, TextView smallOption, TextView mediumOption, TextView largeOption, SeekBar seekBar, TextView confirmButton) {
        super(bindingComponent, root, localFieldCount);
        this.smallOption = smallOption;
        this.mediumOption = mediumOption;
        this.largeOption = largeOption;
        this.seekBar = seekBar;
        this.confirmButton = confirmButton;
    }

    @NonNull
    public static TextScaleDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout and asks the data binding mapper for its binding,
        // with no binding component. The cast holds only if the mapper returns a
        // TextScaleDialogBinding subclass for this layout.
        return (TextScaleDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.quavilor_dialog_choose_text_scale, root, attachToRoot, null);
    }
}
