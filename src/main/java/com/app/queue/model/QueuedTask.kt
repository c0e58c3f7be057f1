package com.app.queue.model

import kotlin.jvm.functions.Function0

/**
 * A task for the task queue: tasks of a lower [priority] run first.
 */
class QueuedTask(val priority: Int, val action: Function0<Any>)
