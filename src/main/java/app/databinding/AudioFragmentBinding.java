/*
 * Exposes the audio screen's five views as final fields for its generated subclass and inflates
 * the audio_fragment layout through data binding's shared path.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.R;
import widget.bar.TitleBar;

public abstract class AudioFragmentBinding extends ViewDataBinding {
    public final LottieAnimationView animationView;

    public final ImageView backButton;

    public final TextView progressText;

    public final RecyclerView recyclerView;

    public final TitleBar titleBar;

    protected AudioFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            LottieAnimationView animationView, ImageView backButton, TextView progressText,
            RecyclerView recyclerView, TitleBar titleBar) {
        super(bindingComponent, root, localFieldCount);
        this.animationView = animationView;
        this.backButton = backButton;
        this.progressText = progressText;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    @NonNull
    public static AudioFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Returns the subclass that data binding's mapper builds for audio_fragment, cast to this
        // base. The trailing null selects the default binding component.
        return (AudioFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.audio_fragment, root, attachToRoot, null);
    }
}
