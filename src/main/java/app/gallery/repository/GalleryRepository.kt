/*
 * Loads gallery media and album lists on the IO dispatcher and publishes each result through a
 * LiveEvent. getMediaData uses the type string to choose which MediaLoader queries fill one page
 * of items. getBuckets reads image and video albums from MediaStore and posts them as one combined
 * list. Each suspend function builds its list inside withContext and sets its LiveEvent only after
 * that block returns, so observers get one complete list per call.
 */
package app.gallery.repository

import android.content.Context
import android.provider.MediaStore
import android.util.Log
import app.lifecycle2.LiveEvent
import app.media.model.Album
import app.media.model.ImageItem
import app.preview.ui.MediaLoader
import app.util2.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GalleryRepository {

    private val _allMedia = LiveEvent<List<ImageItem>>()
    /**
     * The public property is the same LiveEvent instance as the private field.
     */
    val allMedia = _allMedia

    private val _imageMedia = LiveEvent<List<ImageItem>>()
    val imageMedia = _imageMedia

    private val _videoMedia = LiveEvent<List<ImageItem>> ()
    val videoMedia = _videoMedia

    private val _buckets = LiveEvent<List<Album>> ()
    val buckets = _buckets

    /**
     * page and pageSize go unchanged to every MediaLoader query. The list is filled only inside
     * the IO block and read only after it returns.
     */
    suspend fun getMediaData(context: Context, bid: String, page: Int, pageSize: Int, type: String) {
        val list = ArrayList<ImageItem>()
        withContext(Dispatchers.IO) {
            when(type) {
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 164) -> {
                    val lists = MediaLoader.getInstance().queryList(context, bid, page, pageSize)
                    if (lists != null) {
                        list.addAll(lists)
                    }
                }
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 112) -> {
                    // In this branch videos are added before images, so the result is this page of
                    // videos followed by this page of images.
                    val videos = MediaLoader.getInstance().queryItems(context, bid, page, pageSize)
                    val images = MediaLoader.getInstance().queryList(context, bid, page, pageSize)
                    list.addAll(videos)
                    if (images != null) {
                        list.addAll(images)
                    }
                }
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 127) -> {
                    val videos = MediaLoader.getInstance().queryItems(context, bid, page, pageSize)
                    list.addAll(videos)
                }
                else -> {
                    // Unknown media type: only log it
                    val tag = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 37) + " " + oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 22)
                    // An unmatched type leaves the list empty, and that empty list is still posted
                    // below, so every call produces a value.
                    LogUtil.logger.log(tag)
                }
            }
        }
        // The collected list is posted here for every branch, after withContext has returned to
        // the caller's dispatcher.
        _videoMedia.setValue(list)
    }

    suspend fun getBuckets(context: Context) {
        val list = ArrayList<Album>()
        withContext(Dispatchers.IO) {
            val loader = MediaLoader.getInstance()

            // Image albums, led by the encrypted album
            val imageQuery = loader.imageQuery
            val imageAlbums = ArrayList<Album>()
            val imageProjection = imageQuery.projection()
            val imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val idea = Album().apply {
                this.bucketName = o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 45)
                // bucketId is the text of Int.MIN_VALUE, "-2147483648". The video album below uses
                // the same id.
                this.bucketId = Int.MIN_VALUE.toString()
            }
            imageAlbums.add(idea)
            try {
                context.contentResolver.query(
                    imageUri, imageProjection, null, null,
                    o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 79)
                )?.use { cursor ->
                    cursor.moveToFirst()
                    // One album is read per row. Rows from the same bucket give repeated albums,
                    // and the contains check keeps the first of any albums that are equal by
                    // Album's equality.
                    do {
                        val album = imageQuery.readAlbum(context, cursor)
                        if (!imageAlbums.contains(album)) {
                            // The encrypted album takes the first album's cover
                            if (idea.coverPath.isNullOrEmpty()) {
                                idea.coverPath = album.coverPath
                            }
                            imageAlbums.add(album)
                        }
                    } while (cursor.moveToNext())
                }
            } catch (e: Exception) {
                // A failure ends the row loop but keeps the albums already collected, including
                // the synthetic entry at index 0.
                Log.d(
                    oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 199),
                    oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 149) + e.message
                )
            }

            // A single album for all videos
            val videoQuery = loader.videoQuery
            val videoAlbums = ArrayList<Album>()
            val videoProjection = videoQuery.projection()
            val videoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            val videoAlbum = Album().apply {
                this.mediaType = o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 227)
                this.bucketName = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 117)
                this.bucketId = Int.MIN_VALUE.toString()
            }
            try {
                context.contentResolver.query(
                    videoUri, videoProjection, null, null,
                    oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 206)
                )?.use { cursor ->
                    cursor.moveToFirst()
                    do {
                        val album = videoQuery.readAlbum(context, cursor)
                        // Once a non-empty cover has been set, later rows change nothing, so
                        // videoAlbums holds this album a single time.
                        if (videoAlbum.coverPath.isNullOrEmpty()) {
                            videoAlbum.coverPath = album.coverPath
                            videoAlbums.add(videoAlbum)
                        }
                    } while (cursor.moveToNext())
                }
            } catch (e: Exception) {
                // If the query fails before a cover was set, the video album is still added, so a
                // video entry without a cover remains.
                if (videoAlbum.coverPath.isNullOrEmpty()) {
                    videoAlbums.add(videoAlbum)
                }
                Log.d(
                    o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 169),
                    o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 2) + e.message
                )
            }

            // The order is image albums first, with the synthetic one at index 0, followed by the
            // video album.
            val albums = ArrayList<Album>()
            albums.addAll(imageAlbums)
            albums.addAll(videoAlbums)
            list.addAll(albums)
        }
        // The posted list can be as short as the synthetic image album alone, when both queries
        // return nothing.
        _buckets.setValue(list)
    }
}
