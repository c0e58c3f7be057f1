/*
 * Wraps one suspend step that asks the view model's repository to load buckets with the stored
 * context.
 */
package app.gallery.repository

import android.content.Context

class GetBucketsCoroutine(private val viewModel: GalleryViewModel, private val context: Context) {
    @Suppress("SuspendFunctionOnCoroutineScope")
    suspend fun invokeSuspend() {
        viewModel.repository.getBuckets(context)
    }
}
