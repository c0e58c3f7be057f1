/*
 * Holds LiveEvent streams that a screen observes for folder results, display texts, toast messages
 * and bitmaps; the class has no logic of its own, so values appear only when other code posts
 * them.
 */
package app.changebg.compress

import android.graphics.Bitmap
import app.lifecycle2.LiveEvent
import app.databinding.libcommon.base.BaseViewModel
import app.share.model.ShareImage
import app.common.data.Resource

class ImageFolderViewModel : BaseViewModel() {
    val folders= LiveEvent<Resource<ShareImage>>()


    val toastMessage = LiveEvent<String>()
    /**
     * title, subtitle, emptyMessage and cover are var, so a caller can swap in a new stream
     * object; observers still attached to the old one then stop receiving updates.
     */
    var title = LiveEvent<String>()
    var subtitle = LiveEvent<String>()
    var emptyMessage= LiveEvent<String>()
    var cover = LiveEvent<Bitmap>()

    val bitmapLiveData = LiveEvent<Bitmap>()

    /** The compressed photo ([ChangeBgCompressLambda]): null while it runs or when it fails. */
    val liveEvent = LiveEvent<app.core.lib.common.app.state.LoadState?>()


}
