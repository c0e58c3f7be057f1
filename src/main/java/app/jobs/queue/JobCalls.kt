package app.jobs.queue

/** The job's pending item, made the way the delete queue makes it: `Job(item)`. */
fun Job(item: Any) = Job.JobPayload(item)
