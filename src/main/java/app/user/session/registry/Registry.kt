package app.user.session.registry

/** The sessions that are alive, until their owner is destroyed. */
class Registry private constructor() {
    val observers: MutableSet<Any> = HashSet()

    companion object {
        val instance: Registry by lazy { Registry() }
    }
}
