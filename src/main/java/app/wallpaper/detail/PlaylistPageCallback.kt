/*
 * Keeps the wallpaper detail fragment in step with paging. A page change stores the new position
 * in the fragment. It then shows and fills the play view for a ShareContent item, or hides it and
 * asks the wallpaper model to load. When paging settles on a ShareContent item, the list scrolls
 * to that stored position after its next layout pass, and the item is bound again.
 */
package app.wallpaper.detail

import android.view.View
import android.view.ViewTreeObserver
import app.cache.kv.TagLogger
import app.codec.TextCipher
import app.share.model.ShareContent
import tools.text.codec.decoder.StringCipher
import app.wallpaper.preview.PageListener

class PlaylistPageCallback(
    val presenter: WallpaperDetailFragment
) : PageListener {

    override fun onPageChanged(flag: Boolean, position: Int) {
        TagLogger.get().d(StringCipher.decrypt(byteArrayOf(), 167) + position)
        // onSettled reads this field, so the last page change decides where the list scrolls.
        presenter.position = position
        if (presenter.items[position] is ShareContent) {
            presenter.binding.playView.visibility = View.VISIBLE
            presenter.bindItem(position)
            presenter.binding.summaryView.text =
                (presenter.items[position] as ShareContent).owner
            // Enabled items show fixed play text with no image; others let the fragment update the
            // image.
            if ((presenter.items[position] as ShareContent).enabled) {
                presenter.binding.playView.setPlayText(TextCipher.decrypt(byteArrayOf(), 172))
                presenter.binding.playView.setPlayImgVisible(false)
            } else {
                presenter.updatePlayImage()
            }
        } else {
            // INVISIBLE rather than GONE keeps the play view's space in the layout.
            presenter.binding.playView.visibility = View.INVISIBLE
            presenter.wallpaperModel.load()
        }

    }

    override fun onSettled() {
        TagLogger.get().d(StringCipher.decrypt(byteArrayOf(), 225))
        if (presenter.items[presenter.position] is ShareContent) {
            // Scroll to the current item once the list has been laid out, then stop listening.
            presenter.binding.listView.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {

                override fun onGlobalLayout() {
                    presenter.binding.listView.scrollToPosition(presenter.position)
                    TagLogger.get().d(
                        TextCipher.decrypt(byteArrayOf(), 207) + presenter.position
                    )
                    presenter.bindItem(presenter.position)
                    presenter.binding.listView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

    override fun onItemSelected(position: Int, flag: Boolean) {
        // Selection only logs the position; it changes no state.
        TagLogger.get().d(TextCipher.decrypt(byteArrayOf(), 242) + position)
    }

}
