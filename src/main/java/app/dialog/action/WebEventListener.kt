/*
 * Declares the dialog lifecycle callbacks that EventDispatcher invokes per event kind.
 */
package app.dialog.action

interface WebEventListener {

    fun onStart()

    fun onLoaded()

    fun onRefresh()

    fun onClick()

    fun onClose()

    fun onError(message: String?)

    fun onComplete()

}
