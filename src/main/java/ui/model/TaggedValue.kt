package ui.model

import ui.model.AdConfigHolder

data class TaggedValue<T>(
    val value: T,
    val kind: AdConfigHolder,
    val name: String,
) {

    /** The kinds a placement's result is told by. */
    object Kinds {
        @JvmField
        val AD_AVAILABLE = AdConfigHolder.LOADED

        @JvmField
        val AD_ERROR = AdConfigHolder.ERROR
    }
}
