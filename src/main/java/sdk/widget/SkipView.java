package sdk.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The skip button of a splash ad: it counts down the seconds left ("跳过 5") and reports when the
 * time is up. A tap is handled by the click listener its owner sets.
 */
public class SkipView extends TextView {

    private static final int SECONDS = 5;

    public interface CountDownTimerListener {
        void onStart();

        void onFinish();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private CountDownTimerListener listener;
    private int secondsLeft;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            secondsLeft--;
            if (secondsLeft <= 0) {
                setText("跳过");
                if (listener != null) {
                    listener.onFinish();
                }
                return;
            }
            setText("跳过 " + secondsLeft);
            handler.postDelayed(this, 1000);
        }
    };

    public SkipView(Context context) {
        super(context);
    }

    public SkipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCountDownTimerListener(CountDownTimerListener listener) {
        this.listener = listener;
    }

    /** Starts the countdown again from the beginning. */
    public void start() {
        handler.removeCallbacks(tick);
        secondsLeft = SECONDS;
        setText("跳过 " + secondsLeft);
        if (listener != null) {
            listener.onStart();
        }
        handler.postDelayed(tick, 1000);
    }

    public void stop() {
        handler.removeCallbacks(tick);
    }
}
