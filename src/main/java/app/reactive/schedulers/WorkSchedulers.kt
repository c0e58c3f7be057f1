package app.reactive.schedulers

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/** The schedulers streams subscribe on, by the names their callers use. */
object WorkSchedulers {
    @JvmField
    val IO: Scheduler = Schedulers.io()
}
