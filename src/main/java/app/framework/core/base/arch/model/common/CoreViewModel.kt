package app.framework.core.base.arch.model.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class CoreViewModel : ViewModel() {

    private val disposables = CompositeDisposable()

    /** Keeps a subscription until the view model is cleared. */
    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    /** Runs [block] in the view model's scope, on [context]; a failure is only printed. */
    fun launch(context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch(context) {
            try {
                block()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
