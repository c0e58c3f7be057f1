package ads.nativeplaque.view;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A self-rendered ad view with a close button, which hands the close click to its CloseListener;
 * dismissing it takes it off the screen.
 */
public class CloseListenerHost extends FrameLayout {

    public interface CloseListener {
        void closeClicked();
    }

    public CloseListenerHost(Context context) {
        super(context);
    }
}
