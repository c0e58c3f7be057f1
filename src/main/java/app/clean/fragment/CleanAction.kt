/*
 * Builds and shows a per-group cache clean dialog for the fragment's current source. On invoke it
 * logs a report event tagged with a label chosen by sourceType, empties the fragment's itemList,
 * then refills it from the executor's groups while building one ActionStep per group. Source 2
 * shows a WechatCacheCleanScene whose callback is LaunchCleanAction; source 4 shows a
 * QqCacheCleanScene with BaseLayer; any other source shows nothing.
 */
package app.clean.fragment

import antivirus.scenes.model.QqCacheCleanScene
import antivirus.scenes.model.WechatCacheCleanScene
import app.cleanup.helper.EventBus
import app.junk.executor.JunkExecutor
import app.model3.ActionStep
import app.report.bridge.call.ReportBridge
import app.stats.event.model.StatEvent
import app.clean.fragment.ScheduleCleanAction as BaseLayer
import guard.runtime.text.codec.StringDecoder

internal class CleanAction(
    private val fragment: TencentCleanFragment
) : () -> Unit {
    override fun invoke() {
        val sourceName = when (fragment.sourceType) {
            2 -> StringDecoder.decode(byteArrayOf(), 201)
            4 -> StringDecoder.decode(byteArrayOf(), 251)
            else -> StringDecoder.decode(byteArrayOf(), 23)
        }
        val params = ReportBridge.createMapWith(byteArrayOf(), 31, sourceName)
        params[StringDecoder.decode(byteArrayOf(), 143)] = sourceName
        ReportBridge.logEvent(byteArrayOf(), 71, StatEvent.instance, params)
        // Cleared before the empty check, so a run with no groups leaves itemList empty.
        fragment.itemList.clear()

        // The cast throws if nativeAdLoader is not a JunkExecutor.
        val executor = fragment.nativeAdLoader as JunkExecutor
        val groups = executor.state.entries
        if (groups.isNullOrEmpty()) return

        when (fragment.sourceType) {
            2 -> {
                val actions = mutableListOf<ActionStep>()
                for (group in groups) {
                    // Throws on a group whose items are null.
                    fragment.itemList.addAll(group.items!!)
                    actions.add(
                        ActionStep(
                            label = group.label,
                            action = DelayedCleanCoroutine2()
                        )
                    )
                }
                val dialog = WechatCacheCleanScene(LaunchCleanAction(fragment)).apply {
                    this.items = actions
                }
                // The dialog is registered under 100 before the request that uses the same id.
                EventBus.getInstance().register(100, dialog)
                EventBus.getInstance().request(fragment.requireActivity(), 100)
            }
            4 -> {
                val actions = mutableListOf<ActionStep>()
                for (group in groups) {
                    // Unlike source 2, a null label becomes an empty string here.
                    fragment.itemList.addAll(group.items!!)
                    actions.add(
                        ActionStep(
                            label = group.label ?: "",
                            action = AppInfo(null)
                        )
                    )
                }
                val dialog = QqCacheCleanScene(BaseLayer(fragment)).apply {
                    this.items = actions
                }
                EventBus.getInstance().register(101, dialog)
                EventBus.getInstance().request(fragment.requireActivity(), 101)
            }
        }
    }
}
