package ui.model

import ui.model.AdConfigHolder

data class TaggedValue<T>(
    val value: T,
    val kind: AdConfigHolder,
    val name: String,
)
