package app.mine.home.detail

import androidx.lifecycle.MutableLiveData
import app.user.session.RxProvider
import app.user.session.UserSession
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleTransformer

// The session's members under the names the detail page calls them by.

internal fun UserSession.setEnabled(enabled: Boolean) = saveFlag(enabled)

internal fun UserSession.provider(): RxProvider = rxProvider()

internal val UserSession.Companion.enabledState: MutableLiveData<Boolean>
    get() = loggedIn

internal fun <T : Any> Single<T>.oOoOo(transformer: SingleTransformer<T, T>): Single<T> = compose(transformer)
