package app.common.lib.core.arch.data

import androidx.lifecycle.MutableLiveData

/** Live state of a load of [T]: an [AppWallResult] that the page observes. */
open class ResourceLiveData<T> : MutableLiveData<AppWallResult<T>>()
