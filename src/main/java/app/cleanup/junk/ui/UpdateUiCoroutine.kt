/*
 * Waits two seconds off the main thread, then updates the header on the main thread for each
 * type-1 entry according to how large its id is. Afterwards it stops the animation and resets its
 * progress.
 */
package app.cleanup.junk.ui

import app.cleanup.binding.R
import app.download.QueueSlot
import app.format.SizeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun CleanHeaderView.updateUiCoroutine(header: QueueSlot) {
    withContext(Dispatchers.IO) {
        delay(2000L)
    }
    withContext(Dispatchers.Main) {
        header.item?.items?.forEach {
            if (it.type == 1) {
                // 按大小分级处理
                when (when {
                    // Below 1024000 the id counts as SMALL, below 52428800 as MEDIUM, otherwise as
                    // LARGE; for example, id 2000000 gives MEDIUM and so calls bindData.
                    it.id < 1024000L -> {
                        SizeFormatter.SizeLevel.SMALL
                    }

                    it.id < 52428800L -> {
                        SizeFormatter.SizeLevel.MEDIUM
                    }

                    else -> {
                        SizeFormatter.SizeLevel.LARGE
                    }
                }) {
                    SizeFormatter.SizeLevel.SMALL -> {
                        onSizeUpdate(header.item!!.count)
                    }
                    SizeFormatter.SizeLevel.MEDIUM -> {
                        bindData(header.item!!)
                    }
                    SizeFormatter.SizeLevel.LARGE -> {
                        val item = header.item!!
                        // 动态设置背景图
                        binding.view.setBackgroundResource(R.drawable.cleanup_junk_waring)
                        bindData(item)
                    }
                }
            }
        }
        // Runs even when header.item or its items is null.
        binding.animationView.apply {
            cancelAnimation()
            progress = 0f
        }
    }
}
