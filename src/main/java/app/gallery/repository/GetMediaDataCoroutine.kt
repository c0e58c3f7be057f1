/*
 * Holds the arguments for one media query and, when invoked, passes bucket id, limit, offset and
 * sort order unchanged to the view model's repository.
 */
package app.gallery.repository

import android.content.Context

class GetMediaDataCoroutine(private val viewModel: GalleryViewModel, private val context: Context, private val bucketId: String, private val limit: Int, private val offset: Int, private val sortOrder: String) {
    @Suppress("SuspendFunctionOnCoroutineScope")
    suspend fun invokeSuspend() {
        viewModel.repository.getMediaData(context, bucketId, limit, offset, sortOrder)
    }
}
