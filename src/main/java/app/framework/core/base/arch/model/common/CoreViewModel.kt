package app.framework.core.base.arch.model.common

import androidx.lifecycle.ViewModel

abstract class CoreViewModel : ViewModel()
