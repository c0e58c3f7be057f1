package app.changebg.compress

import app.databinding.libcommon.base.BaseViewModel
import app.lifecycle2.LiveEvent

/** The background editor's portrait cut-out: [SegmentPortraitCoroutine] posts the segmented image to [initializeImpl]. */
class ChangeBgEditViewModel : BaseViewModel() {
    val initializeImpl = LiveEvent<String?>()
}
