package app.alive.work

/** The app's keep-alive worker that `SyncScheduler.schedulePeriodic` schedules: the one alive worker there is. */
typealias AppAliveWorker = AliveWorker
