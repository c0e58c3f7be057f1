package app.module.main.network.response

/** A response whose payload is in its `result` field. */
class AppInfo<T : Any> {
    lateinit var result: T
}
