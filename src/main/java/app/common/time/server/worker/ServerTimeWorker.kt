package app.common.time.server.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

/** Syncs the server time. The time server's address is not in these sources: the work fails. */
class ServerTimeWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result = Result.failure()
}
