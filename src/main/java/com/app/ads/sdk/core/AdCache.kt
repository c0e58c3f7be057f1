package com.app.ads.sdk.core

/**
 * The native ads of list rows. Showing one ([viewModel] in the callers) answers the row's
 * NativeAdLoader, which comes with the native ad part.
 */
class AdCache private constructor() {

    companion object {
        private val shared by lazy { AdCache() }

        @JvmStatic
        fun getInstance(): AdCache = shared
    }
}
