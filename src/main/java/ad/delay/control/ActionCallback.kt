package ad.delay.control

interface ActionCallback {

    fun onAction()
}
