package app.background.edit.handler

import app.background.edit.viewmodel.PathUpdateTask
import app.base.coroutine.launchWith
import app.common.model.CValue
import core.network.ResultState
import app.lifecycle2.oooOO00O
import oOO0OO00.ooOO0.o0O0Ooo0
import vfx.background.BackgroundEditActivity

class ExitStateObserver(private val binding: BackgroundEditActivity) : oooOO00O<ResultState<CValue>?> {
    override fun onChanged(value: ResultState<CValue>?) {
        if (value != null && value.isSuccess()) {
            val info = value.data
            val pageViewModel = binding.pageViewModel
            val path = info?.path!!
            pageViewModel.launchWith(o0O0Ooo0.o0o00o, block = PathUpdateTask(pageViewModel, path, null))
        }
    }
}
