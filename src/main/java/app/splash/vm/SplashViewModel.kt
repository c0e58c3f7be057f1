/*
 * Holds splash progress for observers and an optional Job, which is cancelled when the ViewModel
 * is cleared.
 */
package app.splash.vm

import androidx.lifecycle.MutableLiveData
import app.ui.base.vm.BaseViewModel
import kotlinx.coroutines.Job

class SplashViewModel : BaseViewModel() {

    var job: Job? = null

    val progress: MutableLiveData<Float> = MutableLiveData<Float>()

    override fun onCleared() {
        job?.cancel()
    }
}
