/*
 * Builds a diagnostics console screen: a list of read-only rows, each showing one piece of live
 * app state, such as device identity, session, remote config, ad strategy, safety checks,
 * first-launch date and plugin status. buildState creates the rows, and each nested ConsoleItem
 * subclass computes its own text in the suspend loadValue by reading singletons like AppEnv,
 * ConfigRepository, KvStore and PluginLoader. A few rows also override onClick, either to open a
 * dialog or to do nothing. The fragment owns a ConsoleViewModel whose console-log switch is pushed
 * into ConsoleSettings, SdkLogConfig and the xlog Log once the view model has loaded its state.
 */
package app.props.console

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.base.common.core.log.Logger
import app.base.common.core.util.ManifestUtils
import app.base.common.data.kv.KvStore
import app.base.data.prefs.StorageKeys
import app.base.user.session.SessionManager
import app.common.ext.findFragmentActivity
import app.plugin.loader.PluginLoader
import app.props.AppEnv
import app.props.ConsoleSettings
import app.props.config.ConfigRepository
import app.props.config.model.PluginParams
import app.props.console.BaseConsoleFragment.ConsoleEntry
import app.props.console.BaseConsoleFragment.ConsoleItem
import app.props.databinding.PppLayoutConsoleBinding
import app.props.monitor.EnvChecker
import app.props.safe.SafeCtrManager
import app.sdk.core.SdkLogConfig
import app.sdk.core.remote.config.RemoteConfigManager
import com.tencent.mars.xlog.Log
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hosts the console rows; the data-binding layout supplies the RecyclerView that
 * BaseConsoleFragment fills with the entries from buildState.
 */
class ConsoleFragment2 : BaseConsoleFragment() {

    /**
     * Assigned only in createBinding; the recyclerView getter and onActivityCreated read it, so
     * any use before createBinding runs throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PppLayoutConsoleBinding

    /**
     * Created on first access and scoped to this fragment through ViewModelProvider(this), so it
     * keeps its state across configuration changes of this fragment.
     */
    private val viewModel: ConsoleViewModel by lazy {
        ViewModelProvider(this).get(ConsoleViewModel::class.java)
    }

    override val recyclerView: RecyclerView
        get() = binding.recyclerView

    /**
     * Returns eighteen entries, added in the order below; the initial capacity of 16 is below that
     * count, so the list grows once. What addItem does with each item is decided by the base
     * class.
     */
    override suspend fun buildState(): ArrayList<ConsoleEntry> {
        val list = ArrayList<ConsoleEntry>(16)
        addItem(list, VersionInfoItem())
        addItem(list, DeviceItem())
        addItem(list, VersionItem())
        addItem(list, AndroidIdItem())
        addItem(list, OaidItem())
        addItem(list, UserItem())
        addItem(list, TokenItem())
        addItem(list, ConfigItem())
        addItem(list, StrategyItem())
        addItem(list, ListCountItem())
        addItem(list, SwitchItem())
        addItem(list, SafeCtrItem())
        addItem(list, MonitorItem())
        addItem(list, SessionItem())
        addItem(list, DateItem())
        addItem(list, PluginItem())
        addItem(list, TaskItem())
        addItem(list, PluginVersionItem())
        return list
    }

    /**
     * Attaches the view model to the binding first, so the layout can bind to it before any state
     * is loaded.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.viewModel = viewModel
        // loadConsoleState runs on the IO dispatcher and the coroutine resumes on the lifecycle
        // scope's main dispatcher. The observer is therefore registered only after loading
        // finishes, and its first callback already sees the loaded value.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                viewModel.loadConsoleState()
            }
            // Keeps the xlog console output in sync with the switch
            viewModel.consoleLogOpen.observe(this@ConsoleFragment2, Observer<Boolean> {
                // Reads the LiveData's current value rather than the observer's argument; a null
                // value counts as false.
                val open = viewModel.consoleLogOpen.value ?: false
                val enabled = o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.o0OoOOOo(byteArrayOf(), 96, open)
                // Writes ConsoleSettings only when the stored value differs, avoiding a redundant
                // write on each callback. The SDK config and xlog are then always set to the same
                // value.
                if (ConsoleSettings.consoleOpen != enabled) {
                    ConsoleSettings.consoleOpen = enabled
                }
                SdkLogConfig.getInstance().consoleLogOpen = enabled
                Log.setConsoleLogOpen(enabled)
            })
        }
    }

    /**
     * Inflates without attaching to the container and stores the result in binding before
     * returning it.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        binding = PppLayoutConsoleBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initView() {
    }

    class VersionInfoItem : ConsoleItem(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 59)) {
        /**
         * Joins AppEnv.configName(), a fixed text and a manifest meta-data value with a closing
         * parenthesis. The meta-data lookup uses an empty string as its default.
         */
        override suspend fun loadValue(): CharSequence {
            val meta = ManifestUtils.getMetaData(
                context,
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 22),
                ""
            )
            return AppEnv.configName() +
                    oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 72) + meta + ")"
        }
    }

    class DeviceItem : ConsoleItem(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 139)) {
        /**
         * Combines the device manufacturer and model from AppEnv.device, each preceded by its own
         * fixed text.
         */
        override suspend fun loadValue(): CharSequence {
            val device = AppEnv.device
            return oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 47) +
                    device.manufacturer() +
                    oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 141) +
                    device.model()
        }
    }

    class VersionItem : ConsoleItem(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 183)) {
        /**
         * If getPackageInfo throws, for any exception including a missing package, the fixed
         * fallback text is returned in place of the version. Otherwise the result has the form
         * versionName + text + versionCode + ")". For example, version name 2.1 with code 210
         * yields "2.1", then the text, then "210)".
         */
        override suspend fun loadValue(): CharSequence {
            val info = try {
                context.packageManager.getPackageInfo(context.packageName, 0)
            } catch (e: Exception) {
                return o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 96)
            }
            return StringBuilder()
                .append(info.versionName)
                .append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 80))
                .append(info.versionCode)
                .append(')')
                .toString()
        }
    }

    class AndroidIdItem : ConsoleItem(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 44)) {
        override suspend fun loadValue(): CharSequence {
            // Shows the value from AppEnv.androidId() unchanged.
            return AppEnv.androidId()
        }
    }

    class OaidItem : ConsoleItem(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 48)) {
        override suspend fun loadValue(): CharSequence {
            // Shows the value from AppEnv.oaid() unchanged.
            return AppEnv.oaid()
        }
    }

    class UserItem : ConsoleItem(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 33)) {
        override suspend fun loadValue(): CharSequence {
            // The user id is followed by the device id, wrapped in fixed text and a closing
            // parenthesis.
            return AppEnv.userId() +
                    oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 24) +
                    AppEnv.device.deviceId() + ")"
        }
    }

    class TokenItem : ConsoleItem(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 27)) {
        override suspend fun loadValue(): CharSequence {
            // Shows the value from AppEnv.token() unchanged.
            return AppEnv.token()
        }
    }

    class ConfigItem : ConsoleItem(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 218)) {
        override suspend fun loadValue(): CharSequence {
            // Picks this device's counter by slot index. counters.get(index) is dereferenced
            // directly, so the registry must hold an entry for that index.
            val index = AppEnv.device.slotIndex()
            val counter = AppEnv.counterRegistry.counters.get(index)
            val count = counter.get()
            val remoteConfig = RemoteConfigManager.getInstance().currentConfig()
            // Three cases for the remote config: null and an empty item list each get their own
            // fixed text, and otherwise the item count is closed by "]". For example, 3 items
            // yield the text followed by "3]". The counter value then follows, closed with ")".
            return StringBuilder()
                .append(
                    if (remoteConfig == null) {
                        o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 66)
                    } else if (remoteConfig.items.isEmpty()) {
                        o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 245)
                    } else {
                        o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 49) +
                                remoteConfig.items.size + "]"
                    }
                )
                .append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 158))
                .append(count)
                .append(')')
                .toString()
        }
    }

    class StrategyItem : ConsoleItem(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 145)) {

        /**
         * Adds delay to the first-launch timestamp and prefixes label. For example, a first launch
         * at 1_000_000 with the default delay of -1 gives label + "999999". The mapped value is
         * cast to String, so a null result would throw.
         */
        fun formatDelay(delay: Long, label: String): String {
            val value = AppEnv.firstLaunchTime().map { firstLaunch -> "$label${firstLaunch + delay}" }.value
            return value as String
        }

        /**
         * Opens StrategyDialogFragment with an empty arguments Bundle. It does nothing when the
         * context is null or no FragmentActivity can be found from it. The result stream is
         * subscribed with an empty handler, so the dialog result is ignored.
         */
        override fun onClick(context: Context?, position: Int) {
            if (context != null) {
                val activity = context.findFragmentActivity()
                if (activity != null) {
                    val args = Bundle()
                    val dialog = StrategyDialogFragment()
                    dialog.arguments = args
                    val fm = activity.supportFragmentManager
                    dialog.showForResult(
                        fm,
                        o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 249)
                    ).subscribeBy { }
                }
            }
        }

        /**
         * Gathers every ad, reward and task setting from the current config into text fragments
         * first. Each fragment becomes null, or falls back to a default, when its part of the
         * config is missing. Only the final branch decides whether they are shown.
         */
        override suspend fun loadValue(): CharSequence {
            val config = ConfigRepository.current()
            val adConfig = config?.adConfig()
            val rewardText = adConfig?.rewardSlots()?.joinToString { it.toString() }

            // This is the same adConfig() as above; the interstitial text is built only when it is
            // present.
            val interstitialConfig = config?.adConfig()
            val interstitialText: String? = if (interstitialConfig != null) {
                val slots = interstitialConfig.interstitialSlots()
                val slotsText = slots?.joinToString { it.toString() }
                val store = KvStore.getDefault()
                val keyBytes = byteArrayOf()
                var index = 12
                while (index >= 1) {
                    val current = keyBytes[index]
                    val previous = index - 1
                    keyBytes[index] = (current.toInt() xor keyBytes[previous].toInt()).toByte()
                    index = previous
                }
                keyBytes[0] = (102 xor keyBytes[0].toInt()).toByte()
                val shownCount = store.getInt(String(keyBytes, Charsets.UTF_8)).value as Int?
                val limit = interstitialConfig.interstitialLimit()
                val builder = StringBuilder()
                builder.append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 49))
                builder.append(interstitialConfig.interstitialInterval())
                o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oO0ooO0O(byteArrayOf(), 194, builder, slotsText)
                val countBuilder = builder
                    .append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 47))
                    .append(shownCount)
                    .append('(')
                    .append(limit)
                o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oo0O0ooO(byteArrayOf(-90, -5), 143, countBuilder)
            } else {
                null
            }

            // Lists the type of each of the four slots: reward, interstitial, splash and banner. A
            // missing slot contributes "null" through string concatenation.
            val slots = config?.adSlots()
            val slotTypesText: String? = if (slots != null) {
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 203) +
                        slots.reward()?.type +
                        oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 14) +
                        slots.interstitial()?.type +
                        o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 127) +
                        slots.splash()?.type +
                        o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 45) +
                        slots.banner()?.type
            } else {
                null
            }

            val rewardConfig = config?.rewardConfig()
            val rewardSummary: String? = if (rewardConfig != null) {
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 117) + rewardConfig.summary()
            } else {
                null
            }

            // A missing config, task config or task list all count as 0 tasks.
            val taskCount = config?.taskConfig()?.tasks()?.size ?: 0
            val taskText = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 203) + taskCount

            // A missing delay value falls back to -1, so formatDelay still yields a timestamp one
            // millisecond before the first launch.
            val showDelayText = formatDelay(
                adConfig?.showDelay() ?: -1L,
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 131)
            )
            val clickDelayText = formatDelay(
                adConfig?.clickDelay() ?: -1L,
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 25)
            )
            val closeDelayText = formatDelay(
                adConfig?.closeDelay() ?: -1L,
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 159)
            )

            // The daily show limit defaults to 50 when the config lacks it. The stored count is
            // cast as a nullable Int, so an absent count prints as "null", for example text +
            // "null(50)".
            val showLimit = config?.adConfig()?.dailyShowLimit ?: 50
            val shownToday = KvStore.getDefault().getInt(StorageKeys.primaryCountKey()).value as Int?
            val showCountText = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 28) +
                    shownToday + "(" + showLimit + ")"
            // The click limit also defaults to 50, and the clicked count comes from a second
            // storage key.
            val clickLimit = config?.adConfig()?.dailyClickLimit() ?: 50
            val clickedToday = KvStore.getDefault().getInt(StorageKeys.secondaryCountKey()).value as Int?

            val platform = config?.adConfig()?.platform()
            val channel = config?.adConfig()?.channel()
            val version = config?.adConfig()?.version()
            val source = config?.adConfig()?.source()
            val bannerText = config?.adConfig()?.bannerSlots()?.joinToString { it.toString() }

            // Builds one ad-info string from platform, banner slots, the clicked-count/limit pair,
            // channel, source and version, in that order.
            val builder = StringBuilder()
            o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oO0ooO0O(byteArrayOf(), 87, builder, platform)
            o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oO0ooO0O(byteArrayOf(), 227, builder, bannerText)
            builder.append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 32))
            builder.append(clickedToday)
            builder.append('(')
            builder.append(clickLimit)
            o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oO0ooO0O(byteArrayOf(), 252, builder, channel)
            o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oO0ooO0O(byteArrayOf(), 255, builder, source)
            val adInfoText = o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oooO000O(byteArrayOf(), 132, builder, version)

            // A null config and a disabled config each produce their own fixed text, and none of
            // the fragments built above is shown. Only an enabled config gets the combined
            // summary.
            return if (config == null) {
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 255)
            } else if (!config.isEnabled()) {
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 224)
            } else {
                // Appends the fragments in a fixed order: delays, reward slots, interstitial info,
                // tasks, slot types, reward summary, show count and ad info.
                val summary = StringBuilder()
                o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.o000OooO(byteArrayOf(), 35, summary, showDelayText)
                o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.o000OooO(byteArrayOf(), 113, summary, clickDelayText)
                o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oO0ooO0O(byteArrayOf(), 69, summary, closeDelayText)
                o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.o000OooO(byteArrayOf(), 83, summary, rewardText)
                o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.o000OooO(byteArrayOf(), 186, summary, interstitialText)
                o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oO0ooO0O(byteArrayOf(), 121, summary, taskText)
                o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oO0ooO0O(byteArrayOf(), 202, summary, slotTypesText)
                o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oO0ooO0O(byteArrayOf(), 190, summary, rewardSummary)
                o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.o000OooO(byteArrayOf(), 9, summary, showCountText)
                o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oO0ooO0O(byteArrayOf(), 215, summary, adInfoText)
                o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oo0O0ooO(byteArrayOf(), 166, summary)
            }
        }
    }

    class ListCountItem : ConsoleItem(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 214)) {
        /**
         * A null config, a null white list and an empty white list all give the same fixed text.
         * Otherwise the text is followed by the list size and "]". For example, 4 entries yield
         * "4]".
         */
        override suspend fun loadValue(): CharSequence {
            val config = ConfigRepository.current()
            val list = config?.whiteList()
            if (list == null || list.isEmpty()) {
                return o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 68)
            }
            return o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 88) + list.size + "]"
        }
    }

    class SwitchItem : ConsoleItem(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 49)) {

        /**
         * Opens SwitchDialogFragment under the same conditions as the strategy row, and its result
         * is likewise ignored.
         */
        override fun onClick(context: Context?, position: Int) {
            if (context != null) {
                val activity = context.findFragmentActivity()
                if (activity != null) {
                    val args = Bundle()
                    val dialog = SwitchDialogFragment()
                    dialog.arguments = args
                    val fm = activity.supportFragmentManager
                    dialog.showForResult(
                        fm,
                        oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 229)
                    ).subscribeBy { }
                }
            }
        }

        /**
         * Starts with one of two texts chosen by AppEnv.isDebug(), then adds the test-environment
         * flag as 1 or 0 in brackets. Outside the test environment this gives "[0".
         */
        override suspend fun loadValue(): CharSequence {
            val builder = StringBuilder()
            val flagsBuilder = builder
                .append(
                    if (AppEnv.isDebug()) {
                        oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 177)
                    } else {
                        o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 211)
                    }
                )
                .append('[')
                .append(if (AppEnv.isTestEnv()) 1 else 0)
                .append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 219))
            val config = ConfigRepository.current()
            // The strategy id falls back to -1 when there is no config or ad config, which is why
            // the value is typed as Any.
            val strategyId: Any = config?.adConfig()?.strategyId() ?: -1
            return flagsBuilder.append(strategyId).append(']').toString()
        }
    }

    class SafeCtrItem : ConsoleItem(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 224)) {
        /**
         * Prints four values in brackets. The check result counts as true only when the LiveData
         * value is exactly true, so null shows as false. startLR shows as false without params.
         * checkStatus and danger print "null" without params.
         */
        override suspend fun loadValue(): CharSequence {
            val builder = StringBuilder().append('[')
            val stateBuilder = builder
                .append(SafeCtrManager.checkPassed.value == true)
                .append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 36))
            val params = SafeCtrManager.params
            val startBuilder = stateBuilder
                .append(params != null && params.startLR)
                .append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 230))
            // SafeCtrManager.params is read again for each field instead of reusing the earlier
            // read, so each field reflects the value at the moment it is read.
            val statusParams = SafeCtrManager.params
            val statusBuilder = startBuilder
                .append(statusParams?.checkStatus)
                .append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 153))
            val dangerParams = SafeCtrManager.params
            return statusBuilder.append(dangerParams?.danger).append(']').toString()
        }

        /**
         * Tapping this row does nothing.
         */
        override fun onClick(context: Context?, position: Int) {
        }
    }

    class MonitorItem : ConsoleItem(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 174)) {
        override suspend fun loadValue(): CharSequence {
            // Reads the last check result and the in-progress flag. Without a result, a fixed text
            // stands in for the type/code/message/time group.
            val result = EnvChecker.lastResult()
            val checking = EnvChecker.isChecking()
            val resultText = if (result != null) {
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 172) + result.type() +
                        oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 71) + result.code() +
                        o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 252) + result.message() +
                        oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 156) + result.time() + "]"
            } else {
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 9)
            }
            // The output has the form text + checking + text + resultText + "]". A finished check
            // therefore ends with two closing brackets, one from resultText and one added here.
            return oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 125) + checking +
                    o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 35) + resultText + "]"
        }

        override fun onClick(context: Context?, position: Int) {
        }
    }

    class SessionItem : ConsoleItem(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 147)) {
        override suspend fun loadValue(): CharSequence {
            // Wraps the summary of the current session in fixed text and a closing "]".
            val prefix = o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 187)
            return prefix + SessionManager.current().summary() + "]"
        }

        override fun onClick(context: Context?, position: Int) {
        }
    }

    class DateItem : ConsoleItem(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 132)) {
        override suspend fun loadValue(): CharSequence {
            // Stays true unless at least one day has passed since the first launch, or unless the
            // cached flag says otherwise.
            var firstDay = true
            // A failure to format the first-launch time leaves the date text empty instead of
            // failing the row.
            val dateText: String = try {
                val firstLaunch: Long = AppEnv.firstLaunchTime().value
                val format = SimpleDateFormat(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 141))
                format.format(Date(firstLaunch))
            } catch (e: Exception) {
                ""
            }
            val builder = StringBuilder()
            // The flag is computed once and stored in ConsoleCache. Later loads reuse the cached
            // value and do not recompute the day count.
            val firstDayFlag = ConsoleCache.firstDayFlag
            if (firstDayFlag.value == null) {
                val firstLaunch: Long = AppEnv.firstLaunchTime().value
                val now = System.currentTimeMillis()
                var days: Int
                // A first-launch time below 1000 ms, or one not before now, counts as 0 days, so
                // the row reports the first day.
                if (firstLaunch >= 1000L && now > firstLaunch) {
                    val start = Calendar.getInstance()
                    val end = Calendar.getInstance()
                    start.timeInMillis = firstLaunch
                    end.timeInMillis = now
                    val startDay = start.get(Calendar.DAY_OF_YEAR)
                    val endDay = end.get(Calendar.DAY_OF_YEAR)
                    // Days since the first launch; a different year counts as a full year
                    days = if (start.get(Calendar.YEAR) != end.get(Calendar.YEAR)) {
                        365
                    } else if (startDay != endDay) {
                        Math.abs(endDay - startDay)
                    } else {
                        0
                    }
                    Logger.d(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 31) + days)
                    // Clamps any result at or below zero to 0.
                    if (days <= 0) {
                        days = 0
                    }
                } else {
                    days = 0
                }
                // Any whole day or more since the first launch marks this as no longer the first
                // day.
                if (days >= 1) {
                    firstDay = false
                }
                firstDayFlag.value = firstDay
            } else {
                firstDay = firstDayFlag.value!!
            }
            // The output has the form "true" or "false", a fixed text, the formatted date, then
            // ")".
            return builder.append(firstDay.toString())
                .append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 87))
                .append(dateText)
                .append(')')
                .toString()
        }
    }

    class PluginItem : ConsoleItem(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 71)) {
        override suspend fun loadValue(): CharSequence {
            // Picks one of two fixed texts, depending on whether PluginLoader reports the plugin
            // as loaded.
            val loadedText = if (PluginLoader.instance.isLoaded()) {
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 23)
            } else {
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 248)
            }
            val config = ConfigRepository.current()
            val pluginConfig = config?.pluginConfig()
            val pluginName = pluginConfig?.name()
            // A freshly constructed PluginParams is appended through its toString; it is not read
            // from the config.
            val params = PluginParams()
            val builder = StringBuilder().append(loadedText)
            o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.o000OooO(byteArrayOf(), 200, builder, pluginName)
            val paramsBuilder = builder
                .append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 212))
                .append(params)
            return o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oO00OOOO(byteArrayOf(), 98, paramsBuilder)
        }
    }

    class TaskItem : ConsoleItem(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 163)) {
        /**
         * Prefix used with each task id to build the KvStore key of that task's stored time.
         */
        val keyPrefix: String = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 227)

        /**
         * A missing task config and a disabled one each return their own fixed text. An enabled
         * config whose task list is null still returns "[null]", because text is never assigned.
         */
        override suspend fun loadValue(): CharSequence {
            val config = ConfigRepository.current()
            var text: String? = null
            val taskConfig = config?.taskConfig()
            if (taskConfig == null) {
                return oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 119)
            }
            if (!taskConfig.isEnabled()) {
                return oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 43)
            }
            val tasks = taskConfig.tasks()
            if (tasks != null) {
                val entries = tasks.map { task ->
                    val id = task.id()
                    // Two specific status values are replaced by display texts, and any other
                    // status is shown as is.
                    val statusText = when (task.status()) {
                        o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 16) ->
                            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 58)
                        oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 95) ->
                            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 109)
                        else -> task.status()
                    }
                    // The stored time defaults to 0 when the key is absent. Only values above 1000
                    // select the first marker text, so 0 or a small value selects the second.
                    val storedTime = KvStore.getDefault()
                        .getLong(KvStore.buildKey(keyPrefix, task.id()), 0L).value as Long
                    // Each task becomes "id:status:marker". joinToString separates entries with ",
                    // ", so two tasks give "[a:s:m, b:s:m]".
                    id + ":" + statusText + ":" + if (storedTime > 1000L) {
                        o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 21)
                    } else {
                        oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 165)
                    }
                }
                text = entries.joinToString { it }
            }
            return "[$text]"
        }
    }

    class PluginVersionItem : ConsoleItem(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 234)) {
        /**
         * The version and the name are fetched in separate try blocks, so a failure in one does
         * not affect the other. A missing plugin or a null value gives an empty string, and any
         * Throwable gives a fixed fallback text.
         */
        override suspend fun loadValue(): CharSequence {
            var pluginName = ""
            val version: String = try {
                val plugin = PluginLoader.instance.currentPlugin()
                if (plugin != null) {
                    plugin.version ?: ""
                } else {
                    ""
                }
            } catch (e: Throwable) {
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 106)
            }
            try {
                val plugin = PluginLoader.instance.currentPlugin()
                if (plugin != null) {
                    val name = plugin.name()
                    if (name != null) {
                        pluginName = name
                    }
                }
            } catch (e: Throwable) {
                pluginName = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 217)
            }
            val config = ConfigRepository.current()
            val pluginConfig = config?.pluginConfig()
            val configVersion = pluginConfig?.version()
            // Calling toString on a null version gives "null", so a config without a plugin
            // version shows that word.
            val configVersionText = configVersion.toString()
            // The output has the form version + name + text + config version + "]", with the name
            // appended through the helper.
            val builder = StringBuilder().append(version)
            o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.o000OooO(byteArrayOf(), 225, builder, pluginName)
            return builder
                .append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 57))
                .append(configVersionText)
                .append(']')
                .toString()
        }
    }
}
