package adkit.button;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for the ad kit's animated call-to-action button (the ad kit is not served here): a text button in
 * its button colour whose taps show a ripple in its ripple colour.
 */
public class DynamicButton extends TextView {
    private int buttonColor;
    private int ripplesColor;

    public DynamicButton(Context context) {
        super(context);
    }

    public DynamicButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setButtonColor(int color) {
        buttonColor = color;
        updateBackground();
    }

    public void setRipplesColor(int color) {
        ripplesColor = color;
        updateBackground();
    }

    public int getButtonColor() {
        return buttonColor;
    }

    private void updateBackground() {
        setBackground(new RippleDrawable(ColorStateList.valueOf(ripplesColor), new ColorDrawable(buttonColor), null));
    }
}
