/*
 * Resolves a tab id into a Fragment wrapped in a Resource for the tab container. The single
 * suspend method looks up the tab's config through TabNavigator, picks a Flowable<Fragment> source
 * by the tab's type, and then awaits only its first item. Two tab types build real sources: one
 * through ModuleConfig and its SDK settings, the other through a PageRequest and a
 * ModuleConfigPage found by ARouter, and each runs the same three Gatekeeper checks before
 * building it. Every error decided here becomes a Flowable.error, so those failures reach one
 * catch block and come back as a status-1 Resource, not a thrown exception.
 */
package app.container.tab

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import com.alibaba.android.arouter.launcher.ARouter
import app.download.Resource
import com.base.lib.common.status.GateStatus
import com.base.lib.core.app.component.AppComponentHolder
import com.base.lib.core.app.component.BaseActivity
import com.base.lib.core.util.log.Logger
import app.cache3.Gatekeeper
import ad.config.model.AdConfig
import ad.config.model.AdInfoFormatter
import app.cache3.AppSdk
import com.module.core.page.provider.ModuleConfigPage
import app.tabs.badge.TabNavigator
import app.nav.deferred.ContentPageMapper
import app.nav.deferred.ModuleConfig
import app.nav.deferred.PageRequest
import app.nav.deferred.ProviderValueMapper
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import kotlinx.coroutines.reactive.awaitFirstOrNull

/**
 * TabContainer ViewModel
 */
class TabContainerViewModel : ViewModel() {

    /**
     * Runs once, when the class is first initialised, before any loadDataSync call can run.
     */
    companion object {
        init {
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 215)
        }
    }

    /**
     * 同步加载数据，直接返回 Resource
     */
    suspend fun loadDataSync(activity: FragmentActivity, tabId: String): Resource<Fragment> {
        // A missing tab config returns a failure Resource at once, before any source is built or
        // awaited.
        val tabInfo = TabNavigator.findTabConfig(tabId)
            ?: return Resource(1, o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 143))

        // Each branch yields a Flowable instead of returning, so success and failure share the
        // await and catch at the end; the branch is chosen by the config's type string.
        val source: Flowable<Fragment> = when (tabInfo.type) {
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 77) -> {
                // A true result from AppSdk.handleGlobalBlock stops this tab type before any
                // ModuleConfig is created.
                if (AppSdk.handleGlobalBlock()) {
                    Flowable.error(IllegalStateException(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 166)))
                } else {
                    // The two boolean arguments are passed as given; config.enabled is later
                    // handed to every page opened in this branch.
                    val config = ModuleConfig(tabInfo, activity, true, false)
                    val ai = config.appInfo
                    // Takes the error path when appInfo exists, its type is null or empty, and
                    // that type also differs from the given constant.
                    if (ai != null && ai.type.isNullOrEmpty()
                        && ai.type != oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 48)
                    ) {
                        Logger.e(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 165) + ai.type + "")
                        // Builds the error message in place: walking from index 29 down to 1, each
                        // byte is XORed with the byte before it, then byte 0 is XORed with 72, and
                        // the result is read as UTF-8.
                        val bytes = byteArrayOf()
                        var index = 29
                        while (index >= 1) {
                            val b = bytes[index]
                            val prev = index - 1
                            bytes[index] = (b.toInt() xor bytes[prev].toInt()).toByte()
                            index = prev
                        }
                        bytes[0] = (bytes[0].toInt() xor 72).toByte()
                        val message = String(bytes, Charsets.UTF_8)
                        Flowable.error(IllegalStateException(message))
                    } else {
                        val component = AppComponentHolder.baseAppComponent
                        // The three Gatekeeper checks run in this order and the first one
                        // returning true wins: it records a failure under this branch's code 13,
                        // logs the matching GateStatus config and fails with
                        // GateStatus.getErrorMsg(). A page source is built only when all three
                        // return false.
                        if (Gatekeeper.isRulePassed(component.globalConfig())) {
                            Gatekeeper.recordFailure(13)
                            Logger.e(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 156) + GateStatus.getActiveConfig())
                            Flowable.error(IllegalStateException(GateStatus.getErrorMsg()))
                        } else if (Gatekeeper.isRulePassedStrict()) {
                            Gatekeeper.recordStrictFailure(13)
                            Logger.e(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 205) + GateStatus.getPageConfig())
                            Flowable.error(IllegalStateException(GateStatus.getErrorMsg()))
                        } else if (Gatekeeper.isRulePassedConfig()) {
                            Gatekeeper.recordConfigFailure(13)
                            Logger.e(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 154) + GateStatus.getAgentConfig())
                            Flowable.error(IllegalStateException(GateStatus.getErrorMsg()))
                        } else {
                            // A config with a non-empty appId opens a page through the SDK;
                            // otherwise appInfo decides whether a default config may be used.
                            val adConfig = config.getSdkApi()
                            if (adConfig != null && !adConfig.appId.isNullOrEmpty()) {
                                // The first SDK type goes through ModuleConfig.Init with the
                                // config wrapped in AdInfoFormatter; the second type and every
                                // other type both call openPage with the same arguments. LATEST
                                // keeps only the newest item if the consumer lags, and only the
                                // first item is awaited anyway.
                                if (adConfig.isFirstSdkType()) {
                                    ModuleConfig.Init(config.sdkInfo, AdInfoFormatter(adConfig), config.enabled).init().toFlowable(BackpressureStrategy.LATEST)
                                } else if (adConfig.isSecondSdkType()) {
                                    config.openPage(adConfig, config.enabled).toFlowable(BackpressureStrategy.LATEST)
                                } else {
                                    config.openPage(adConfig, config.enabled).toFlowable(BackpressureStrategy.LATEST)
                                }
                            } else {
                                val info = config.appInfo
                                // The fallback is allowed when appInfo has a non-empty sdkType or
                                // its type equals the given constant; it is a fresh AdConfig with
                                // only sdkType set.
                                if (info != null && (!info.sdkType.isNullOrEmpty()
                                            || info.type == o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 202))
                                ) {
                                    // 没有可用配置时使用默认配置
                                    Logger.i(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 51))
                                    val fallback = AdConfig()
                                    fallback.sdkType = (oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 46))
                                    config.openPage(fallback, config.enabled).toFlowable(BackpressureStrategy.LATEST)
                                } else {
                                    // Here adConfig may be null or have an empty appId, so the
                                    // safe call puts either value into the message; for example, a
                                    // null adConfig produces text ending in "null]".
                                    Flowable.error(
                                        IllegalStateException(
                                            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 23) + adConfig?.appId + ']'
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 123) -> {
                // This type needs a BaseActivity because PageRequest is built from it; any other
                // activity fails at once.
                if (activity is BaseActivity) {
                    val req = PageRequest(activity, tabInfo)
                    val rst = req.result
                    // A null result fails with NullPointerException, and a result whose type
                    // differs from the given constant fails with IllegalStateException; both build
                    // their message with the same in-place byte loop.
                    if (rst == null) {
                        Logger.e(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 203))
                        val bytes = byteArrayOf()
                        var index = 29
                        while (index >= 1) {
                            val b = bytes[index]
                            val prev = index - 1
                            bytes[index] = (b.toInt() xor bytes[prev].toInt()).toByte()
                            index = prev
                        }
                        bytes[0] = (bytes[0].toInt() xor 72).toByte()
                        val message = String(bytes, Charsets.UTF_8)
                        Flowable.error(NullPointerException(message))
                    } else if (rst.type != oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 229)) {
                        Logger.e(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 57) + rst.type + "")
                        val bytes = byteArrayOf()
                        var index = 29
                        while (index >= 1) {
                            val b = bytes[index]
                            val prev = index - 1
                            bytes[index] = (b.toInt() xor bytes[prev].toInt()).toByte()
                            index = prev
                        }
                        bytes[0] = (bytes[0].toInt() xor 72).toByte()
                        val message = String(bytes, Charsets.UTF_8)
                        Flowable.error(IllegalStateException(message))
                    } else {
                        val component = AppComponentHolder.baseAppComponent
                        // The same three checks run in the same order as in the other branch, but
                        // failures are recorded under code 4.
                        if (Gatekeeper.isRulePassed(component.globalConfig())) {
                            Gatekeeper.recordFailure(4)
                            Logger.e(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 232) + GateStatus.getActiveConfig())
                            Flowable.error(IllegalStateException(GateStatus.getErrorMsg()))
                        } else if (Gatekeeper.isRulePassedStrict()) {
                            Gatekeeper.recordStrictFailure(4)
                            Logger.e(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 60) + GateStatus.getPageConfig())
                            Flowable.error(IllegalStateException(GateStatus.getErrorMsg()))
                        } else if (Gatekeeper.isRulePassedConfig()) {
                            Gatekeeper.recordConfigFailure(4)
                            Logger.e(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 71) + GateStatus.getAgentConfig())
                            Flowable.error(IllegalStateException(GateStatus.getErrorMsg()))
                        } else {
                            // ARouter's navigation for the given path returns an Object, and the
                            // safe cast yields null both when nothing is found and when the object
                            // is not a ModuleConfigPage, so both cases fail the same way.
                            val route = ARouter.getInstance()
                                .build(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 220))
                                .navigation()
                            val newsPage = route as? ModuleConfigPage
                            if (newsPage == null) {
                                Flowable.error(IllegalStateException(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 35)))
                            } else {
                                // Emits the single request result, applies the transformer from
                                // the owner's option(), maps it through ContentPageMapper and then
                                // to the provider value; the cast checks only that the result is a
                                // Flowable, not its element type.
                                Flowable.just(rst)
                                    .compose(req.owner.option())
                                    .map(ContentPageMapper<Any, Any>(req, newsPage))
                                    .map(ProviderValueMapper.SINGLETON) as Flowable<Fragment>
                            }
                        }
                    }
                } else {
                    Flowable.error(IllegalStateException(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 104)))
                }
            }
            else -> {
                // Any other tab type fails without building a page.
                Flowable.error(IllegalStateException(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 40)))
            }
        }

        // awaitFirstOrNull suspends until the first item, completion or error, and stops consuming
        // the source after the first item.
        try {
            val data = source.awaitFirstOrNull()
            // Status 0 with data means success; a source that completes empty gives null and
            // becomes status 1 without data.
            if (data != null) {
                return Resource(0, oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 227), data)
            } else {
                return Resource(1, oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 166))
            }
        } catch (e: Throwable) {
            // Errors from every Flowable.error above, plus anything thrown while awaiting, land
            // here; the stack trace is printed and the caller gets status 1, not an exception.
            e.printStackTrace()
            return Resource(1, oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 97))
        }
    }
}
