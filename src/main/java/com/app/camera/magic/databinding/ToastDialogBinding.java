/*
 * Base binding for a dialog layout that holds a Lottie animation and a message text. The generated
 * subclass passes both views to the constructor, and inflate builds the binding from the layout.
 */
package com.app.camera.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.app.camera.magic.R;

/** Base of the binding of the magic camera's toast dialog: its animation and its message. */
public abstract class ToastDialogBinding extends ViewDataBinding {
    public final LottieAnimationView lottieView;
    public final TextView tvMessage;

    protected ToastDialogBinding(Object bindingComponent, View root, int localFieldCount,
            LottieAnimationView lottieView, TextView tvMessage) {
        super(bindingComponent, root, localFieldCount);
        this.lottieView = lottieView;
        this.tvMessage = tvMessage;
    }

    /**
     * A null binding component selects the default one. The cast holds because the layout's
     * generated binding extends this class.
     */
    public static ToastDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ToastDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.magic_fragment_toast_dialog, root, attachToRoot, null);
    }
}
