/*
 * Listens to a splash countdown: the start is only logged, and on finish the splash is closed
 * through HeadlineSplashView.closeSplash with true.
 */
package ad.headline;

import adlib.widget.Countdown;
import adlib.common.log.LogTags;
import ad.common.util.log.base.ArrayHelpers;

public class HeadlineSplashCountdown implements Countdown.CountdownListener {
   public final HeadlineSplashView controller;
   
   public HeadlineSplashCountdown(HeadlineSplashView controller1) {
       controller = controller1;
   }
   
    @Override
    public void onFinish() {
        ArrayHelpers.AdLogger.d(LogTags.TAG, "HeadlineMessageSplash   Countdown time finish");
        HeadlineSplashView.closeSplash(controller, true);
    }
    
    @Override
    public void onStart() {
        ArrayHelpers.AdLogger.d(LogTags.TAG, "HeadlineMessageSplash   Start time Count");
    }
}
