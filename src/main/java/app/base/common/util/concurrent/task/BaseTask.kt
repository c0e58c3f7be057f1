package app.base.common.util.concurrent.task

/** A unit of work that its owner runs with [execute]. */
abstract class BaseTask {
    abstract fun execute()
}
