package app.jobs.queue

/** The job payload under the top-level name the restore buttons import. */
typealias JobPayload = Job.JobPayload
