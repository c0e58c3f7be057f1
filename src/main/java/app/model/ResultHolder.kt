package app.model

/** A result the pages still wait on: while one is pending, a result box that comes in runs no waiting step. */
object ResultHolder {
    var pending: ResultBox? = null
}
