/*
 * Acts as an ARouter postcard callback that adds the int 4 under a looked-up key.
 */
package antivirus.scenes.model

import ResourceIds.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder.codec.ByteStringLookup
import com.alibaba.android.arouter.facade.Postcard

object SceneRouteParams : (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        postcard.withInt(ByteStringLookup.lookup(byteArrayOf(), 139), 4)
    }
}
