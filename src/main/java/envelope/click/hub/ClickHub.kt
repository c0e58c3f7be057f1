package envelope.click.hub

/** Click work handed on by a page: [Handler.execute] runs the action of the control that was used. */
object ClickHub {
    interface Handler {
        fun execute()
    }
}
