/*
 * Closes the native splash when its close view is clicked, passing along the controller's isShown
 * flag.
 */
package ad.headline;

import android.view.View;

public class SplashCloseClickListener implements View.OnClickListener {
    public final HeadlineNativeSplash controller;
    
    public SplashCloseClickListener(HeadlineNativeSplash splash) {
        this.controller = splash;
    }
    
    @Override
    public void onClick(View view) {
        this.controller.closeSplash(this.controller.isShown);
    }
}
