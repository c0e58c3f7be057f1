package ad.delay.control

interface ActionCallback {

    fun onAction()

    /** The activity hosting this page has stopped. */
    fun onHostStop() {}
}
