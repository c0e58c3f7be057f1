package support.async.result.subscribe

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy

/** Subscribes to a result; a callback given as null keeps its default (the bits of [defaults]). */
object ResultSubscriber {

    fun <T : Any> subscribe(
        source: Observable<T>,
        onError: ((Throwable) -> Unit)?,
        onComplete: (() -> Unit)?,
        onNext: (T) -> Unit,
        defaults: Int
    ): Disposable {
        val complete = onComplete ?: {}
        return if (onError == null) source.subscribeBy(onComplete = complete, onNext = onNext)
        else source.subscribeBy(onError, complete, onNext)
    }
}
