/*
 * Wraps one cached native ad for a slot and turns it into an ItemData that the UI can show.
 * buildView returns the ItemData held in softAd if it is still there; otherwise it fetches the ad
 * from NativeAdStore and picks a view type from the ad's render type. If the ad supplies no view,
 * it builds a video or remote-image view, optionally wraps it in a RelativeLayout, and sizes the
 * result. canRender marks the loader as released once and removes it from the AdCache pool.
 * clearCache drops the cached views and uses the released flag to pick which slot callback to
 * fire.
 */
package app.ad.media

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.media2.common.MediaMetadata
import androidx.media2.common.UriMediaItem
import androidx.media2.player.MediaPlayer
import app.ads.cache.AdCache
import adsdk.ads.manager.core.AdParam
import app.ads.slot.AppAdManager
import app.ads.slot.NativeAdStore
import app.config.helper.ConfigHelper
import app.core.AppContextHolder
import app.logging.TaggedLogger
import app.logging.log
import app.net.request.AdSource
import app.net.request.TypedName
import app.text.builder.TextAppender
import app.text.cipher.StringDecoder
import app.ui.factory.ViewLoader
import app.ui.listener.AdEventListener
import ui.model.ItemData
import app.ui.view.RemoteImageView
import java.lang.ref.SoftReference
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import androidx.media2.widget.VideoView as GalleryScreen
import support.lifecycle.LifecycleHost
import support.player.OnPreparedTask
import support.player.PlayerLifecycleObserver
import support.strings.StringCipher

class CachedAdLoader(val source: TypedName, val slot: AdParam) : ViewLoader() {
    /**
     * Holds the last built ItemData so repeated buildView calls reuse it; being soft, the garbage
     * collector may clear it, and the next buildView then rebuilds from NativeAdStore.
     */
    var softAd: SoftReference<ItemData>? = null
    val slotId: Int = slot.slotId

    val slotType: Int = slot.slotType


    /**
     * Set only by canRender and read by clearCache to tell a consumed ad from one still waiting in
     * the cache.
     */
    val released = AtomicBoolean(false)

    val tag = "${StringDecoder.decode(byteArrayOf(), 118)}${source.name}]"

    override fun getType() = source.getType()

    override fun canRender(): Boolean {
        // compareAndSet lets the consume and removal steps run at most once, even across threads
        // or repeated calls; the method still returns true every time.
        if (released.compareAndSet(false, true)) {
            TaggedLogger.log(tag, StringDecoder.decode(byteArrayOf(), 184))
            slot.markConsumed()
            slot.onRemovedFromCache()
            // take this loader out of the cache pool for its source
            val cachedLoaders = AdCache.getInstance().loaders[source.value]
            // The pool for this source may be absent, so removal is skipped when there is nothing
            // to remove from.
            if (!cachedLoaders.isNullOrEmpty()) {
                cachedLoaders.remove(this)
            }
        }
        return true
    }

    /**
     * 广告缓存池中的广告错误时清除该广告
     */
    fun clearCache() {
        // Clears the held view and this slot's entry in cachedAds every time, whereas softAd and
        // the slot callbacks are handled only for accepted sources.
        viewRef = null
        AppAdManager.getInstance().cachedAds.put(slot.slotId, null)
        if (ConfigHelper.isAccepted(source)) {
            softAd = null
            TaggedLogger.log(tag, "${StringCipher.decode(byteArrayOf(), 219)}${released.get()}")
            // A released loader reports its ad as consumed-invalid; otherwise the slot hears of a
            // cached-invalid ad with argument 0.
            if (released.get()) {
                slot.onConsumedAdInvalid()
            } else {
                slot.onCachedAdInvalid(0)
            }
        }
    }

    override fun buildView(
        context: Context,
        positionName: String,
        lifecycle: LifecycleHost?, listener: AdEventListener?
    ): ItemData {
        // A cached item wins, so later calls reuse the first call's listener and lifecycle wiring
        // and ignore the ones passed in.
        val cachedItem = softAd?.get()
        if (cachedItem != null) {
            return cachedItem
        }

        val ad = NativeAdStore.getInstance().getAd(slot)
            ?: throw Exception(StringCipher.decode(byteArrayOf(), 120))
        // Each build overwrites the slot's stored position name.
        slot.params.put("positionName", positionName)
        val id = slot.slotId
        val title = ad.getTitle() ?: ""
        val description = ad.getDescription() ?: ""
        val caption = ad.getCaption() ?: StringCipher.decode(byteArrayOf(), 17)
        // A random entry from the image list is used, so separate rebuilds may show different
        // images; the icon URL is the next fallback.
        val image = ad.mImageList?.random() ?: ad.mIconUrl ?: ""
        val icon = ad.mIconUrl ?: image
        val logo = ad.mLogoBitmap
        val renderType = ad.renderType
        // Three known render types map to 1 to 3, and anything else maps to 4, which later
        // triggers sizing from layout params.
        val viewType = when (renderType) {
            StringDecoder.decode(byteArrayOf(), 14) -> {
                1
            }

            StringDecoder.decode(byteArrayOf(), 216) -> {
                2
            }

            StringDecoder.decode(byteArrayOf(), 133) -> {
                3
            }

            else -> {
                4
            }
        }
        var adView = ad.getAdView()
        if (adView == null) {
            TaggedLogger.log(tag, StringCipher.decode(byteArrayOf(), 147))
            when (viewType) {
                3 -> {
                    // For type 3 the chosen image URL is used as the video's media URI.
                    val galleryScreen = GalleryScreen(context)
                    val mediaMetadata = MediaMetadata.Builder()
                        .putText(MediaMetadata.METADATA_KEY_TITLE, "Video")
                        .build()
                    val mediaItem = UriMediaItem.Builder(Uri.parse(image))
                        .setMetadata(mediaMetadata)
                        .build()

                    val mediaPlayer = MediaPlayer(context)
                    galleryScreen.setPlayer(mediaPlayer)
                    mediaPlayer.setMediaItem(mediaItem)
                    // Preparation runs asynchronously, and its completion is handled by
                    // OnPreparedTask on a fresh single-thread executor.
                    mediaPlayer.prepare().addListener(
                        OnPreparedTask(mediaPlayer),
                        Executors.newSingleThreadExecutor()
                    )

                    // Player lifecycle tracking is attached only when a lifecycle host is given.
                    lifecycle?.getLifecycle()?.addObserver(
                        PlayerLifecycleObserver(mediaPlayer)
                    )

                    adView = galleryScreen
                }

                else -> {
                    val imageView = RemoteImageView(context)
                    imageView.scaleType = ImageView.ScaleType.FIT_XY
                    imageView.setImageUrl(image)
                    adView = imageView
                }
            }
        }

        // Two source names are checked: the slot's own and one from its extras; if either maps to
        // WRAP_IN_LAYOUT, the view is wrapped.
        val adSource = ConfigHelper.toAdSource(slot.adSourceName)
        val jhSourceName = slot.extras?.get(StringCipher.decode(byteArrayOf(), 5)) ?: ""
        val jhAdSource = ConfigHelper.toAdSource(jhSourceName)
        val sourceLog = StringBuilder()
        TextAppender.appendDecodedText(byteArrayOf(), 147, sourceLog, jhSourceName)
        TaggedLogger.log(
            tag,
            sourceLog.append(StringCipher.decode(byteArrayOf(), 1))
                .append(jhAdSource)
                .append(StringCipher.decode(byteArrayOf(), 117))
                .append(adSource)
                .toString()
        )

        // some sources need the ad view hosted in a container layout
        val contentView: View =
            if (adSource != AdSource.WRAP_IN_LAYOUT && jhAdSource != AdSource.WRAP_IN_LAYOUT) {
                adView
            } else {
                val layout = RelativeLayout(AppContextHolder.instance.context)
                // A View can have only one parent, so it is detached before addView, which would
                // otherwise throw; removeAllViews also strips any siblings from that old parent.
                val parent = adView.parent
                if (parent is ViewGroup) {
                    parent.removeAllViews()
                }
                layout.addView(adView)
                layout
            }
        val itemData = ItemData(
            id,
            title,
            description,
            contentView,
            viewType,
            ad.mImageList,
            caption,
            icon,
            logo
        )
        // A missing or unparsable width gives 0f and so 0 px.
        val widthDpFloat = slot.params[StringDecoder.decode(byteArrayOf(), 190)]
            ?.toFloatOrNull()
            ?: 0f
        val heightDpFloat = slot.params[StringDecoder.decode(byteArrayOf(), 67)]?.toFloatOrNull()
            ?: 0f
        //将dp转换为px
        itemData.width = (widthDpFloat * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
        itemData.height =
            (heightDpFloat * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
        val sizeLog = StringBuilder()
        TextAppender.appendDecodedInt(byteArrayOf(), 10, sizeLog, viewType)
        TaggedLogger.log(
            tag,
            sizeLog.append(StringCipher.decode(byteArrayOf(), 50))
                .append(widthDpFloat)
                .append(StringDecoder.decode(byteArrayOf(), 165))
                .append(heightDpFloat)
                .toString()
        )
        // For type 4 the dp size is replaced by the content view's layout size, or by the first
        // child whose width and height are both positive. If no child qualifies, the loop stops on
        // the last child's params, and if these are non-null they are still copied, such as a
        // negative MATCH_PARENT width.
        if (viewType == 4) {
            var viewLayoutParams = contentView.layoutParams
            if (viewLayoutParams == null || viewLayoutParams.width <= 0 || viewLayoutParams.height <= 0) {
                if (contentView is ViewGroup && contentView.childCount > 0) {
                    val childCount = contentView.childCount
                    var index = 0
                    do {
                        viewLayoutParams = contentView.getChildAt(index++).layoutParams
                    } while ((viewLayoutParams == null || viewLayoutParams.width <= 0 || viewLayoutParams.height <= 0) && index < childCount)
                }
            }
            if (viewLayoutParams != null) {
                TaggedLogger.log(
                    tag,
                    StringCipher.decode(byteArrayOf(), 7) + viewLayoutParams.width +
                        StringCipher.decode(byteArrayOf(), 191) + viewLayoutParams.height
                )
                itemData.width = viewLayoutParams.width
                itemData.height = viewLayoutParams.height
            }
        }
        // The handler and listener wrapper are set before the item is memoized, so a reused item
        // keeps them.
        itemData.adHandler = NativeAdHandler(ad)

        itemData.listenerWrapper = AdListenerWrapper(listener)
        softAd = SoftReference(itemData)
        return itemData
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
