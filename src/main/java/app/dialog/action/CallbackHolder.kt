package app.dialog.action

/**
 * Base type for listeners of dialog events.
 */
abstract class CallbackHolder : WebEventListener {

    companion object

}
