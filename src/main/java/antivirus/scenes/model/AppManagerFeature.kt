/*
 * Defines a cleanup-helper feature whose action records a timestamp and then opens a routed page
 * through ARouter. It reports whether navigation went through as a Boolean. It always asks for
 * confirmation, builds its Token from decoded strings with figureIt set, and supplies a drawable
 * icon.
 */
package antivirus.scenes.model

import android.content.Context
import app.R
import app.cleanup.helper.BaseCleanupHelper
import app.core.text.StringBuilderDecoder
import app.model3.Token
import com.alibaba.android.arouter.launcher.ARouter as PathNavigator
import lib.strings.Strings

open class AppManagerFeature : BaseCleanupHelper() {
    override fun onActionClicked(context: Context): Boolean = try {
        // The timestamp is saved before the route is built, so it stays recorded even when
        // navigation throws and false is returned.
        saveTimestamp()
        PathNavigator.getInstance()
            .build(Strings.decode(byteArrayOf(), 85))
            .navigation()
        true
    } catch (e: Exception) {
        false
    }


    override fun needsConfirmation(): Boolean = true

    override fun createInfo(): Token = Token(
        20,
        Strings.decode(byteArrayOf(), 97),
        StringBuilderDecoder.decode(byteArrayOf(), 111),
        StringBuilderDecoder.decode(byteArrayOf(), 110),
        StringBuilderDecoder.decode(byteArrayOf(), 101),
        StringBuilderDecoder.decode(byteArrayOf(), 82),
        StringBuilderDecoder.decode(byteArrayOf(), 162),
        StringBuilderDecoder.decode(byteArrayOf(), 68),
        Strings.decode(byteArrayOf(), 67),
        figureIt = true
    )

    override fun getIconRes(): Int {
        return R.drawable.scenes_app_manager_icon
    }
}
