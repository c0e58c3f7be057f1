package app.proxy.main.props.task

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/** Runs small tasks off the main thread; each submitted task's result comes back as a [Single]. */
class TaskRunner private constructor() {

    fun <T : Any> submit(task: () -> T): Single<T> = Single.fromCallable(task).subscribeOn(Schedulers.io())

    companion object {
        private val instance = TaskRunner()

        @JvmStatic
        fun instance(): TaskRunner = instance
    }
}
