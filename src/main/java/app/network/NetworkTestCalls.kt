package app.network

import app.config.model.ParamStore

/** The config parameter under the name the speed test reads it. */
internal fun ParamStore.getString(key: String): String = getParam(key)

/** The running download, under the name the speed test keeps it (the one [downloadTimeout] stops). */
internal var NetworkTestViewModel.remoteFetcher: RemoteFetcher?
    get() = timeoutJob
    set(value) {
        timeoutJob = value
    }
