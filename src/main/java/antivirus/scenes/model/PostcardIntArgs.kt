/*
 * Adds a fixed int extra of 2 to any ARouter Postcard it is invoked on.
 */
package antivirus.scenes.model

import com.alibaba.android.arouter.facade.Postcard
import lib.strings.Strings

object PostcardIntArgs : (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        postcard.withInt(Strings.decode(byteArrayOf(), 45), 2)
    }

}
