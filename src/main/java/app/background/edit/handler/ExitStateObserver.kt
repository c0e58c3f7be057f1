/*
 * Watches a nullable result state holding a CValue and, only when the state is non-null and
 * reports success, launches a PathUpdateTask on the activity's page view model with the returned
 * path.
 */
package app.background.edit.handler

import app.background.edit.viewmodel.PathUpdateTask
import app.base.coroutine.launchWith
import app.common.model.CValue
import core.network.ResultState
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.Observer
import vfx.background.BackgroundEditActivity

class ExitStateObserver(private val binding: BackgroundEditActivity) : Observer<ResultState<CValue>?> {
    override fun onChanged(value: ResultState<CValue>?) {
        if (value != null && value.isSuccess()) {
            val info = value.data
            val pageViewModel = binding.pageViewModel
            // A success state must carry data with a non-null path; otherwise the !! throws a
            // NullPointerException inside the observer.
            val path = info?.path!!
            pageViewModel.launchWith(Dispatchers.o0o00o, block = PathUpdateTask(pageViewModel, path, null))
        }
    }
}
