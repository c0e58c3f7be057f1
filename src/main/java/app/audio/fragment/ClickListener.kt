/*
 * On click, removes a cached value under a decoded key and sets the fragment's volume controller
 * back to 1.0f.
 */
package app.audio.fragment

import android.view.View
import app.store.mmkv.CacheHelper
import protect.strings.codec.core.StringDecoder

/*
 * 重置音量
 */
internal class ClickListener(
    private val fragment: AudioFragment,
) : View.OnClickListener {

    override fun onClick(v: View) {
        CacheHelper.removeValue(StringDecoder.decode(byteArrayOf(), 21))
        fragment.volumeController.setVolume(1.0f)
    }
}
