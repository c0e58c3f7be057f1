/*
 * Mutable settings for a prompt tied to a context and a fragment, exposed as public JVM fields for
 * the title, message, flags, gravity, duration and margins. setMargins sets all four margins at
 * once and returns the same instance so calls can be chained.
 */
package app.rate.config

import android.content.Context
import androidx.fragment.app.Fragment

class PromptConfig(
    @JvmField val context: Context,
    @JvmField val fragment: Fragment
) {
    @JvmField var title: String = ""
    @JvmField var marginTop: Int = 0
    @JvmField var message: String = ""
    @JvmField var duration: Int = 17
    @JvmField var cancelable: Boolean = false
    @JvmField var marginBottom: Int = 0
    @JvmField var visible: Boolean = true
    @JvmField var gravity: Int = 0
    @JvmField var marginLeft: Int = 0
    @JvmField var enabled: Boolean = false
    @JvmField var marginRight: Int = 0

    fun setMargins(
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ): PromptConfig {
        this.marginLeft = left
        this.marginTop = top
        this.marginRight = right
        this.marginBottom = bottom
        return this
    }
}
