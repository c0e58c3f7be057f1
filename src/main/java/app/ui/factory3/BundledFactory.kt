/*
 * Route factory that sets up a cancelable, initially hidden prompt with gravity 1. It fills the
 * prompt with a LockScreenDialogFragment whose arguments hold a single boolean flag set to false.
 */
package app.ui.factory3

import android.os.Bundle
import ad.config.model.AppConfig
import app.service2.Starter
import app.rate.config.PromptConfig
import app.lock.dialog.LockScreenDialogFragment
import app.lockscreen.ui.main.screen.popup.route.Factory
import app.core.runtime.plugin.host.bootstrap.route.RouteFactory
import app.strings.codec.bytes.lookup.StringDecoder
import common.ui.fragment.BaseFragment

class BundledFactory(route: RouteFactory.Route2 ): Factory{

    override fun init(config: PromptConfig) {
        config.gravity = 1
        config.visible = false
        config.cancelable = true
    }

    override fun createFragment(
        routeRule: AppConfig.RouteRule,
        starter: Starter
    ): BaseFragment {
        val bundle = Bundle()
        // The flag's key is a decoded string. A new Bundle is built on each call, so every
        // fragment gets its own arguments.
        bundle.putBoolean(StringDecoder.decode(byteArrayOf(), 238), false)
        return LockScreenDialogFragment.newInstance().apply {
            arguments = bundle
        }
    }
}
