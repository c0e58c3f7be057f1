/*
 * Holds the views of a video page layout for data binding: its title, text-scale icon, status area
 * with a progress bar and message, player container and fragment container. A subclass passes the
 * views it found to the constructor, which stores each one in a final field after
 * ViewDataBinding's own setup; no bound variables are declared here.
 */
package app.main.module.dazibao.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class VideoFragmentBinding extends ViewDataBinding {
    public final TextView tvTitle;
    public final ImageView ivTextScale;
    public final LinearLayout statusLayout;
    public final ProgressBar loadingView;
    public final FrameLayout playerContainer;
    public final TextView messageText;
    public final FrameLayout fragmentContainer;

    protected VideoFragmentBinding(Object bindingComponent, View root, int localFieldCount, TextView tvTitle, ImageView ivTextScale, LinearLayout statusLayout, ProgressBar loadingView, FrameLayout playerContainer, TextView messageText, FrameLayout fragmentContainer) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
        this.ivTextScale = ivTextScale;
        this.statusLayout = statusLayout;
        this.loadingView = loadingView;
        this.playerContainer = playerContainer;
        this.messageText = messageText;
        this.fragmentContainer = fragmentContainer;
    }
}
