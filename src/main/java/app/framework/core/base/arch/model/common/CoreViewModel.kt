package app.framework.core.base.arch.model.common

import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

abstract class CoreViewModel : ViewModel() {

    private val disposables = CompositeDisposable()

    /** Keeps a subscription until the view model is cleared. */
    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
