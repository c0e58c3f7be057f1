/*
 * Handles a tap on a cleanup item by sending two tracking events and then running the tapped
 * helper's action. The event data comes from the activity's CoolDownViewModel: the page title, the
 * path, the joined filtered names and the session state. The action itself runs on the clicked
 * item. The fragment must be attached, since requireContext and the view model both depend on
 * that.
 */
package app.clean.landing

import android.view.View

import app.cleanup.helper.BaseCleanupHelper
import app.scene.viewmodel.CoolDownViewModel
import app.base.ui.fragment.SceneBindingPageFragment as BindingFragment
import app.ui.base.OnItemClickListener
import app.core.util.EventTracker
import app.support.outline.shared.Outlines
import app.support.text.codec.impl.StringCodec

class ReportItemClickListener(
    private val fragment: BindingFragment<*>
) : OnItemClickListener<Any> {

    override fun onItemClick(view: View, position: Int, item: Any) {
        // item must be a BaseCleanupHelper, and anything else throws ClassCastException.
        val cleanupHelper = item as BaseCleanupHelper

        @Suppress("UNUSED_VARIABLE")
        val initialIndex = App.initialIndex
        val title = fragment.getViewModel<CoolDownViewModel>().pageInfo.title
        val pageParams = Outlines.paramsOf(byteArrayOf(), 251, title)
        pageParams.put(StringCodec.decode(byteArrayOf(), 171), title)
        Outlines.sendEvent(byteArrayOf(), 171, EventTracker, pageParams)

        val helper =
            fragment.getViewModel<CoolDownViewModel>().cleanupHelper

        val info = helper.info

        val extraParams = HashMap<String, String>()

        val scenes = StringBuilder()
        // Each name gets a trailing '+', so names A and B give "A+B+".
        helper.filteredIds.forEach {
            scenes.append(helper.getNameById(it)).append("+")
        }

        // Only state 201 or 202 adds an extra key, and any other state leaves just the two entries
        // set below.
        when (helper.sessionState) {
            201 -> {
                extraParams[StringCodec.decode(byteArrayOf(), 147)] = scenes.toString()
            }

            202 -> {
                extraParams[oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 209)] =
                    StringCodec.decode(byteArrayOf(), 18)
            }

            else -> Unit
        }

        extraParams[StringCodec.decode(byteArrayOf(), 117)] = info.path
        // position indexes filteredIds, so it must be below that list's size.
        extraParams[StringCodec.decode(byteArrayOf(), 14)] =
            helper.getNameById(helper.filteredIds[position])

        EventTracker.event(StringCodec.decode(byteArrayOf(), 82), extraParams)

        cleanupHelper.onActionClicked(fragment.requireContext())
    }
}
