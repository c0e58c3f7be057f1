/*
 * Unit of queued work whose JobPayload carries an untyped item.
 */
package app.jobs.queue

interface Job{
    class JobPayload(var item: Any)
    fun run():Boolean
}
