/*
 * Defers subclass setup: create registers a permanent observer on the shared loading state, calls
 * onInit whenever it reports true, and returns true at once.
 */
package app.module

import android.content.Context
import app.adapt.AppStateHolder
import app.core.Module

abstract class ModuleBase : Module<Any> {

    abstract fun onInit()

    override fun create(applicationContext: Context): Any {
        //环境初始化结束后, 再调用Module初始化的方法
        AppStateHolder.getInstance().loadingState.observeForever {
            if (it) onInit()
        }

        return true
    }

    override fun dependencies(): MutableList<Class<out Module<*>>> {
        return ArrayList()
    }
}
