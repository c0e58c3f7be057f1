package antivirus.scenes.model

import base.strings.pool.internal.lookup.ByteStringLookup
import com.alibaba.android.arouter.facade.Postcard

object SceneRouteParams : (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        postcard.withInt(ByteStringLookup.lookup(byteArrayOf(), 139), 4)
    }
}
