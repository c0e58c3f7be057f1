package app.wallpaper.detail

import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.dialog.award.DialogLauncher
import app.lib.base.kit.core.adapter.MultiAdapter
import app.modules.feature.wallpaper.databinding.WallpaperFragmentDetailBinding
import app.share.model.ShareContent
import app.ui.background.adapter.ImageSize
import app.ui.background.adapter.ItemViewHolder
import app.ui.background.adapter.WallpaperDetailAdapter
import app.ui.background.adapter.ModelItemAdapter
import app.ui.dialog2.WallpaperSettingDialog
import app.wallpaper.databinding.viewmodel.WallpaperActivityModel
import app.wallpaper.dialog.WallpaperApplyDialog
import app.wallpaper.preview.ImageInfoPopup
import app.wallpaper.preview.PagerLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import video.player.ui.VideoPlayer
import java.io.IOException

/**
 * The wallpaper detail page: a full-screen vertical pager of the wallpapers it is handed, opened at the
 * tapped one, with the shown wallpaper's name and its "use" button. No file of the first commit held it;
 * it is written from what its parts call (`PlaylistPageCallback`, `DownloadBitmapCoroutine`,
 * `DownloadClickAction`, `UseStateUpdater`, `UseButtonHandler`, `WallpaperDetailAdapter`) and from the
 * arguments `WallpaperDetailActivity` hands it (position and list, under the keys it forwards them).
 *
 * A locked wallpaper asks first ([WallpaperSettingDialog]); OK shows the ad (`DownloadClickAction`), and once
 * the ad closes the wallpaper is unlocked (`UseStateUpdater`). "Use" on an unlocked one downloads it
 * (`DownloadBitmapCoroutine`) into the activity's model and opens the apply dialog; once that has set it,
 * the success dialog follows (`UseButtonHandler`).
 *
 * A video wallpaper plays in its page ([VideoPlayer]); its picture stays as the cover until the player has
 * the video (`ImageVisibilityAction`, `ImageStateObserver`).
 */
class WallpaperDetailFragment : Fragment(), WallpaperDetailAdapter.OnItemClickListener {

    var items: List<Any> = ArrayList()

    var position = 0

    lateinit var binding: WallpaperFragmentDetailBinding

    /** The page's views, as `UseStateUpdater` reads them. */
    val holder: WallpaperFragmentDetailBinding
        get() = binding

    val activityModel = lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(WallpaperActivityModel::class.java)
    }

    val dialogState = lazy { DialogLauncher(this) }

    /** Set by a wallpaper download's progress (`PlayFlagSetter`): true once the file is complete. */
    var isSettingWallpaper = false

    private val videoPlayer by lazy { VideoPlayer(requireContext(), viewLifecycleOwner) }

    private var playingPosition = -1

    /** What loads a page that is not a wallpaper (an ad page): this page itself, see [load]. */
    val wallpaperModel: WallpaperDetailFragment
        get() = this

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        arguments?.let {
            position = it.getInt(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 154))
            items = it.getParcelableArrayList<Parcelable>(
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 133)
            ) ?: ArrayList<Any>()
        }
        binding = WallpaperFragmentDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = MultiAdapter(items)
        @Suppress("UNCHECKED_CAST")
        adapter.register(ShareContent::class.java as Class<Any>, WallpaperDetailAdapter(this))
        // ad pages between the wallpapers (as in the category grid), each filling the page
        adapter.register(ImageSize::class, ModelItemAdapter(this, tools.text.codec.decoder.StringDecoder.decode(byteArrayOf(), 197)))
        val layoutManager = PagerLayoutManager(requireContext())
        layoutManager.listener = PlaylistPageCallback(this)
        binding.listView.layoutManager = layoutManager
        binding.listView.adapter = adapter
        binding.listView.scrollToPosition(position)
    }

    /** Binds the "use" button to the wallpaper at [position]. */
    fun bindItem(position: Int) {
        val item = items[position] as ShareContent
        if (isVideoItem() && playingPosition != position) {
            // the pager tells of a page while laying it out: play once its view is in place
            binding.listView.post { playVideo(position, item) }
        }
        binding.playView.setOnClickListener {
            if (item.enabled) {
                useWallpaper()
            } else {
                dialogState.value.launch(
                    WallpaperSettingDialog(), childFragmentManager, WallpaperSettingDialog::class.java.simpleName,
                    DownloadClickAction(this)
                )
            }
        }
    }

    /** The shown wallpaper is a video: its kind (the file type in `ShareContent.date`) is hidden string 81. */
    fun isVideoItem() = (items[position] as? ShareContent)?.date == oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 81)

    /** The shown wallpaper is a picture: its kind is hidden string 218. */
    fun isImageItem() = (items[position] as? ShareContent)?.date == oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 218)

    /** Plays the video wallpaper (its link) in its page; the page's picture gives way as the player takes over. */
    private fun playVideo(position: Int, item: ShareContent) {
        val page = binding.listView.findViewHolderForAdapterPosition(position) as? ItemViewHolder
        if (page == null || playingPosition == position) return
        playingPosition = position
        videoPlayer.playUrl(
            page.itemView.findViewById(app.R.id.wallpaper_item_detail_video), item.link, ImageVisibilityAction(this, page.bigIv)
        )
    }

    /** A locked wallpaper: the button shows its default text with the ad mark. */
    fun updatePlayImage() {
        binding.playView.setContent(binding.playView.defaultText)
        binding.playView.setPlayImgVisible(true)
    }

    /** Loads the page now shown again (an ad page gets its ad); the pager tells of a page while laying it out. */
    fun load() {
        val shown = position
        binding.listView.post { binding.listView.adapter?.notifyItemChanged(shown) }
    }

    private fun useWallpaper() {
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                withContext(Dispatchers.IO) { DownloadBitmapCoroutine(this@WallpaperDetailFragment).download() }
            } catch (e: IOException) {
                return@launch
            }
            dialogState.value.launch(
                WallpaperApplyDialog(), childFragmentManager, WallpaperApplyDialog::class.java.simpleName
            ) { result ->
                // -1: cancelled
                if (result != -1) {
                    UseButtonHandler(this@WallpaperDetailFragment).execute()
                }
            }
        }
    }

    /** A tap on the wallpaper shows its info popup. */
    override fun onItemClick(view: View, position: Int) {
        ImageInfoPopup(requireContext()).showAtLocation(view, Gravity.CENTER, 0, 0)
    }
}
