package app.guide.ui

import app.ui.base.vm.BaseViewModel
import app.config.model.ParamStore
import lqd.ywlbvr.vfujkq

class GuideViewModel : BaseViewModel() {
    var guideController: vfujkq? = null
    
    val guideRegistry = lazy(GuideViewModelFactory)

    override fun onCleared() {
        guideController?.ooOO0()
    }
    
    fun isGuideShowing(): Boolean {
        return ParamStore.config?.msgCfg?.isSdkTypeGdt() == false
    }

    companion object {
        init {
            // Decodes a string when the class is loaded; the result is not used.
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 148)
        }
    }
}
