/*
 * Queue job that registers the file named by a SearchRecord payload with the media store, then
 * deletes the record from the recycled repository. A record passing isValidUrl goes through
 * MediaStoreHelper; otherwise one whose url starts with a decoded prefix is registered as a video.
 * Other records and payloads are left untouched.
 */
package app.gallery.job.recycled

import app.context.AppContext
import app.data.model.SearchRecord
import app.jobs.queue.Job
import app.gallery.media.MediaStoreHelper
import app.gallery.media.VideoMediaStore
import app.gallery.repository.RecycledRepository
import app.db.GalleryDatabase

class TrashItemJob(var payload: Job.JobPayload):Job {

    companion object {
        init { common.security.strings.codec.TextDecoder.decode(byteArrayOf(),24) }
    }

    override fun run(): Boolean {
        if(payload.item is SearchRecord){
            val item = (payload.item as SearchRecord)
            if(item.isValidUrl())
            {
                MediaStoreHelper().insertMediaFile(
                    AppContext.getAppContext(),
                    item.name!!
                )
                val db = GalleryDatabase.galleryDatabase.galleryDao()
                RecycledRepository(db).delete(item)
            }else if(item.url?.startsWith(common.security.strings.codec.TextDecoder.decode(byteArrayOf(),55)) == true){
                VideoMediaStore().registerVideo(AppContext.getAppContext(), item.name!!)
                val db = GalleryDatabase.galleryDatabase.galleryDao()
                RecycledRepository(db).delete(item)
            }
        }
        return true
    }
}
