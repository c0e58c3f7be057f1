/*
 * Ties login state to a lifecycle owner. On creation it loads a stored flag from MMKV into the
 * shared loggedIn LiveData and registers itself for lifecycle events. A login2 call starts the
 * flow through LoginResultHandler, which ends by calling the listener. On ON_DESTROY the session
 * removes itself from the shared Registry and drops its listener. The Gson instance and the user
 * component are built lazily on first use.
 */
package app.user.session

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.account.login.LoginManager
import base.framework.common.core.support.log.Logger
import app.base.library.core.di.holder.AppComponentHolder
import app.base.library.core.di.lifecycle.LifecycleComponent
import app.core.lifecycle.LifecycleStateObserver
import app.ktx.android.arch.lifecycle.ext.bindObserver
import app.user.session.registry.Registry
import o0oooOo0.oOoOo.ooOO0.oOOoOoOO.o00O0O0.wxauth.WxUserToken
import tools.text.codec.decoder.StringDecoder
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import java.lang.ref.WeakReference
import oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0
import androidx.lifecycle.MutableLiveData

class UserSession(
    context: Context,
    lifecycleOwner: LifecycleOwner
) : LifecycleStateObserver {
    private val kv: MMKV

    /**
     * Held weakly so the session doesn't keep a destroyed context alive; readers must handle get()
     * returning null.
     */
    var contextRef: WeakReference<Context> = WeakReference(context)

    lateinit var lifecycleOwner: LifecycleOwner

    val gson: Gson by lazy {
        AppComponentHolder.baseAppComponent.gson()
    }

    @get:JvmName("lazyUserComponent")
    private val userComponent: LifecycleComponent by lazy {
        LifecycleComponent(this.lifecycleOwner)
    }

    var listener : ResultCallback? = null

    companion object {
        /**
         * Shared by all sessions, so each new session overwrites it with the stored flag.
         */
        val loggedIn: MutableLiveData<Boolean> = MutableLiveData()

        val logger: Logger.Printer
            get() = getStore()

        init {
            ooOO0.oOooO0(byteArrayOf(), 184)
            StringDecoder.decode(byteArrayOf(), 236)
        }

        fun getStore(): Logger.Printer {
            return Logger.tag(ooOO0.oOooO0(byteArrayOf(), 233))
        }

        @JvmStatic
        fun login2(session: UserSession) {
            LoginManager.getInstance().login(1, LoginResultHandler(session))
        }
    }

    init {
        kv = MMKV.defaultMMKV()
        this.lifecycleOwner = lifecycleOwner
        // A missing key reads as false, meaning not logged in.
        loggedIn.setValue(kv.decodeBool(StringDecoder.decode(byteArrayOf(), 122), false))
        bindObserver(lifecycleOwner.lifecycle, this)
    }

    fun saveFlag(value: Boolean) {
        kv.encode(ooOO0.oOooO0(byteArrayOf(), 41), value)
    }

    fun rxProvider(): RxProvider = RxProvider()

    fun getUserComponent(): LifecycleComponent {
        return userComponent
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            getStore().info(StringDecoder.decode(byteArrayOf(), 161))
            // Unregister this session from the shared registry
            val registry = Registry.instance
            // Locking on the registry keeps this removal from racing other code that synchronizes
            // on the same object.
            synchronized(registry) {
                registry.observers.remove(this)
            }
            // After this, LoginResultHandler's listener?.onResult call does nothing for a
            // destroyed owner.
            listener = null
        }
    }

    interface ResultCallback {
        fun onResult(action: Int, token: WxUserToken?)
    }


}
