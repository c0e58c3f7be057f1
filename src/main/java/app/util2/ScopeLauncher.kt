/*
 * Starts a block in the ViewModel's viewModelScope and returns its Job; whatever the block throws
 * is printed and not rethrown.
 */
package app.util2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 协程快捷发起
 */
fun <T> ViewModel.launchScope(block: suspend () -> T): Job =
    viewModelScope.launch {
        try {
            block()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
