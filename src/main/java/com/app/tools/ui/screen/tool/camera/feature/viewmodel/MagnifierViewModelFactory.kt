/*
 * Builds a MagnifierViewModel when the requested class is it or one of its supertypes
 * (isAssignableFrom). Any other class throws IllegalArgumentException naming that class.
 */
package com.app.tools.ui.screen.tool.camera.feature.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MagnifierViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(MagnifierViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return MagnifierViewModel() as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
    }
}
