package com.sense.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the popup scene card (layout nf_fragment_scenes_batrry_pre): the card, its picture, title and message,
 * the dismiss button (the card's primary button, which the hint animation points at) and the next button.
 */
public abstract class SceneBinding extends ViewDataBinding {
    public final ConstraintLayout contentLayout;

    public final ImageView image;

    public final TextView titleText;

    public final TextView messageText;

    public final Button dismissButton;

    public final Button primaryButton;

    public final Button nextButton;

    protected SceneBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout contentLayout,
            ImageView image, TextView titleText, TextView messageText, Button dismissButton, Button nextButton) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.image = image;
        this.titleText = titleText;
        this.messageText = messageText;
        this.dismissButton = dismissButton;
        this.primaryButton = dismissButton;
        this.nextButton = nextButton;
    }

    public static SceneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, app.R.layout.nf_fragment_scenes_batrry_pre, root, attachToRoot);
    }
}
