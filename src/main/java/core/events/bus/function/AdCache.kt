package core.events.bus.function

/** A filter of the event bus: takes an event, answers whether it is held back. */
interface AdCache {
    fun apply(input: Any): Any
}
