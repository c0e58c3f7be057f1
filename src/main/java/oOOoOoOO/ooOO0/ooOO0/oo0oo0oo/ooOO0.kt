package oOOoOoOO.ooOO0.ooOO0.oo0oo0oo

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * RxKotlin's `Single.subscribeBy(onError, onSuccess)` under its obfuscated name, in the form its callers use with the
 * default arguments: [mask] bit 1 set means `onError` was left out.
 */
object ooOO0 {
    @JvmStatic
    fun <T : Any> o0OoOoO(
        single: Single<T>,
        onError: ((Throwable) -> Unit)?,
        onSuccess: (T) -> Unit,
        mask: Int
    ): Disposable =
        if (mask and 1 != 0 || onError == null) single.subscribeBy(onSuccess = onSuccess)
        else single.subscribeBy(onError, onSuccess)
}
