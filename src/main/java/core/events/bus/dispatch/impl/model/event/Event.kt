/*
 * An event value that carries nothing beyond its name string.
 */
package core.events.bus.dispatch.impl.model.event

class Event(val name: String)
