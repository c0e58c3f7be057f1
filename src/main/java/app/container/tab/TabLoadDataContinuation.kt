/*
 * Awaits loadDataSync for this tab and passes the resulting resource to the callback.
 */
package app.container.tab

import androidx.fragment.app.FragmentActivity
import app.download.Callback2
import app.download.Resource

suspend fun TabContainerViewModel.loadTabData(
    activity: FragmentActivity,
    tabId: String,
    callback: Callback2<Resource<*>>,
) {
    callback.accept(loadDataSync(activity, tabId))
}
