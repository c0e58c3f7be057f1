package app.cleanup.job.request

typealias DeleteRequest = app.jobs.queue.Job.JobPayload
