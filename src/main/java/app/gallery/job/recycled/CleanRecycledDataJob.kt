/*
 * Removes recycled media entries whose end time is more than seven days old, deleting each entry's
 * file and then its database row. It reports how many were removed to AnalyticsHub. All of this
 * work runs in a coroutine started by run(), so the caller gets its result before any entry is
 * checked.
 */
package app.gallery.job.recycled

import android.util.Log
import app.cache3.AnalyticsHub
import app.common.file.FileUtils
import app.common.text.decode.TextDecoder
import app.common.text.helper.StringHelpers
import app.db.GalleryDatabase
import app.gallery.db.dao.DataDao
import app.gallery.db.entity.RecycledMediaEntity
import app.jobs.queue.Job
import app.gallery.repository.RecycledRepository
import app.ui.style.TimeUtilsKt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import text.decode.StringDecoder

class CleanRecycledDataJob : Job {
    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 208)
        }
    }

    override fun run(): Boolean {
        val dao: DataDao = GalleryDatabase.galleryDatabase.galleryDao()
        val recycledRepository = RecycledRepository(dao)
        // Because the work is launched on the main dispatcher, run() returns true before any entry
        // is read or deleted.
        GlobalScope.launch(Dispatchers.Main) {
            val recycledMediaEntities: List<RecycledMediaEntity> = recycledRepository.dao.getAll()
            var needCleanCount = 0
            Log.d(TextDecoder.decode(byteArrayOf(), 246), StringDecoder.decode(byteArrayOf(), 237) + recycledMediaEntities.size)
            // An entry 8 days old passes the age test below, while one exactly 7 days old does
            // not, so it is kept.
            for (recycledMediaEntity in recycledMediaEntities) {
                // Entries older than 7 days are removed for good
                if (TimeUtilsKt.daysSince(recycledMediaEntity.endTime) > 7) {
                    Log.d(StringDecoder.decode(byteArrayOf(), 225), StringDecoder.decode(byteArrayOf(), 97) + recycledMediaEntity.name)
                    // The count only grows for entries that pass the age test.
                    needCleanCount++
                    FileUtils.delete(recycledMediaEntity.name)
                    recycledRepository.delete(recycledMediaEntity)
                }
            }
            // No event is sent when nothing was removed, including when the table is empty.
            if (needCleanCount > 0) {
                val countString = needCleanCount.toString()
                val eventParams = StringHelpers.newEventParams(byteArrayOf(), 203, countString)
                // The same count string is passed to the params builder and is also stored under
                // this second key.
                eventParams.put(TextDecoder.decode(byteArrayOf(), 20), countString)
                StringHelpers.sendEvent(byteArrayOf(), 26, AnalyticsHub.instance, eventParams)
            }
        }
        return true
    }
}
