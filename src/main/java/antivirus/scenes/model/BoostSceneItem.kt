/*
 * Defines a scene item that supplies its display data as a Token with id 17 and, when its action
 * is clicked, navigates to a decoded path and then saves a timestamp.
 */
package antivirus.scenes.model

import android.content.Context
import app.scenes.base.router.navigateByPath
import app.model3.Token
import app.text.crypt.core.impl.StringCipher
import lib.strings.decode.util.TextDecoder

open class BoostSceneItem: QqCacheCleanScene() {

    /**
     * The Token is marked isProcessed = false, and its fifth text field is a literal empty string.
     */
    override fun createInfo(): Token {
        return Token(
            17,
            StringCipher.decode(byteArrayOf(), 235),
            TextDecoder.decode(byteArrayOf(), 42),
            StringCipher.decode(byteArrayOf(), 159),
            "",
            TextDecoder.decode(byteArrayOf(), 72),
            StringCipher.decode(byteArrayOf(), 110),
            TextDecoder.decode(byteArrayOf(), 178),
            StringCipher.decode(byteArrayOf(), 208),
            isProcessed = false
        )
    }

    override fun onActionClicked(context: Context): Boolean {
        navigateByPath(context, StringCipher.decode(byteArrayOf(), 42))
        // The timestamp is saved only after navigateByPath returns, so an exception there skips
        // it.
        saveTimestamp()
        return true
    }
}
