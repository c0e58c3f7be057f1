package app.props.monitor

/**
 * The environment monitor's state: whether a check runs and the last check's result. The check itself (a
 * host security service) is not in these sources: none has run.
 */
object EnvChecker {

    class Result(private val type: Int, private val code: Int, private val message: String, private val time: Long) {
        fun type(): Int = type
        fun code(): Int = code
        fun message(): String = message
        fun time(): Long = time
    }

    @Volatile
    private var checking = false

    @Volatile
    private var result: Result? = null

    fun isChecking(): Boolean = checking

    fun lastResult(): Result? = result
}
