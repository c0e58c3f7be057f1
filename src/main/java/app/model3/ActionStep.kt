package app.model3

// ActionStep representing a single action
data class ActionStep(
    val label: String, 
    val action: suspend () -> Boolean
) {
    /** The step's work under the name the uninstall-residue scene passes it. */
    constructor(label: String, checkComplete: suspend () -> Boolean, @Suppress("UNUSED_PARAMETER") marker: Unit = Unit) :
        this(label, checkComplete)

    var priority: Int = 1
}
