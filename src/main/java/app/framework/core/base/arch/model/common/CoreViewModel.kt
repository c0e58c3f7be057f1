package app.framework.core.base.arch.model.common

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.databinding.libcommon.base.Failure
import app.databinding.libcommon.base.LoadState
import app.databinding.libcommon.base.Loading
import app.databinding.libcommon.base.Success
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class CoreViewModel : ViewModel() {

    private val disposables = CompositeDisposable()

    /** The state of the work started by [launch]: loading, then done or failed. */
    val loadStateLiveData = MutableLiveData<LoadState>()

    /** Keeps a subscription until the view model is cleared. */
    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    /** Runs [block] in the view model's scope, on [context]; a failure is only printed. */
    fun launch(context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch(context) {
            loadStateLiveData.postValue(Loading)
            try {
                block()
                loadStateLiveData.postValue(Success(Unit))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                e.printStackTrace()
                loadStateLiveData.postValue(Failure)
            }
        }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
