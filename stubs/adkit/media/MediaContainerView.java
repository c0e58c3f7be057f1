package adkit.media;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the ad kit's media frame (the ad kit is not served here): a frame that keeps the ad's media at its
 * width-to-height ratio (0: no ratio). In portrait the height follows the width, in landscape the width follows
 * the height.
 */
public class MediaContainerView extends FrameLayout {
    private float ratio;
    private int screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    public MediaContainerView(Context context) {
        super(context);
    }

    public MediaContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
        requestLayout();
    }

    public float getRatio() {
        return ratio;
    }

    public void setScreenOrientation(int screenOrientation) {
        this.screenOrientation = screenOrientation;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (ratio > 0) {
            if (screenOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                int height = View.MeasureSpec.getSize(heightMeasureSpec);
                widthMeasureSpec = View.MeasureSpec.makeMeasureSpec((int) (height * ratio), View.MeasureSpec.EXACTLY);
            } else {
                int width = View.MeasureSpec.getSize(widthMeasureSpec);
                heightMeasureSpec = View.MeasureSpec.makeMeasureSpec((int) (width / ratio), View.MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
