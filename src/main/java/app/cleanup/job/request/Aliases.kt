package app.cleanup.job.request

/** The delete job's request, as the confirm dialog's delete button makes it: the queue's job payload. */
typealias DeleteRequest = app.jobs.queue.Job.JobPayload
