/*
 * Before AndroidAutoSize adapts an activity, this gives it the real screen size in pixels and a
 * design size that matches the current orientation.
 */
package app.adapt

import android.app.Activity
import android.content.res.Configuration
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.onAdaptListener
import me.jessyan.autosize.utils.ScreenUtils

class ScreenAdaptListener : onAdaptListener {
    override fun onAdaptBefore(target: Any?, activity: Activity) {
        // 使用utils工具类动态获取实际屏幕的宽高（单位：px）
        val screenSize = ScreenUtils.getScreenSize(activity)
        val screenWidthPx = screenSize[0]
        val screenHeightPx = screenSize[1]

        // 设置实际的屏幕宽高
        val config = AutoSizeConfig.getInstance()
        config.setScreenWidth(screenWidthPx)
        config.setScreenHeight(screenHeightPx)

        // AutoSizeConfig is a shared singleton, so each adaptation overwrites the previous
        // activity's values. Landscape uses a 640 by 360 dp design, and any other orientation uses
        // 360 by 640.
        when (activity.resources.configuration.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                config.setDesignWidthInDp(640)
                    .setDesignHeightInDp(360)
            }

            else -> {
                config.setDesignWidthInDp(360)
                    .setDesignHeightInDp(640)
            }
        }
    }

    override fun onAdaptAfter(target: Any?, activity: Activity) {
    }
}
