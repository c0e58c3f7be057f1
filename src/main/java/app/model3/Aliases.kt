package app.model3

/** Scene types under the names some scenes give them: a step, an animation. */
typealias Item = ActionStep
typealias DefaultConfig = Triple
