package app.model3

/** A scene step under the name the network scene gives it. */
typealias Item = ActionStep
