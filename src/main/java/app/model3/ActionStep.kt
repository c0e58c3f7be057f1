package app.model3

// ActionStep representing a single action
data class ActionStep(
    val label: String, 
    val action: suspend () -> Boolean
) {
    var priority: Int = 1
}
