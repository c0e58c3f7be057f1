/*
 * Queue job that deletes the file named by a SearchRecord payload on an IO coroutine, then removes
 * the record from the recycled repository only if that deletion succeeded; other payloads are
 * ignored.
 */
package app.gallery.job.recycled

import app.data.model.SearchRecord
import app.jobs.queue.Job
import app.gallery.repository.RecycledRepository
import app.toolkit.core.utils.file.io.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.db.GalleryDatabase

class DeleteItemJob(private var payload: Job.JobPayload):Job {
    companion object {
        init { app.ResourceIds.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder.StringDecoder.decode(byteArrayOf(),229) }
    }

    override fun run(): Boolean {
        if(payload.item is SearchRecord){
            val item = (payload.item as SearchRecord)
            GlobalScope.launch (Dispatchers.IO){
                if(FileUtils.delete(item.name)){
                    val db = GalleryDatabase.galleryDatabase.galleryDao()
                    RecycledRepository(db).delete(item)
                }
            }
        }
        // Returns true at once, before the launched deletion has finished or failed.
        return true
    }
}
