package app.util.queue

import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Basic queue of items
 */
class ItemQueue<T> {
    val items : ConcurrentLinkedQueue<T> = ConcurrentLinkedQueue()
}
