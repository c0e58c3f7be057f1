package app.util2

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job

/** [launchScope] called through an object: runs [block] in the view model's scope. */
object ScopeLauncher {
    fun launchScope(viewModel: ViewModel, block: suspend () -> Unit): Job = viewModel.launchScope(block)

    fun launch(viewModel: ViewModel, block: suspend () -> Unit): Job = viewModel.launchScope(block)
}
