/*
 * Builds a landing screen that plays a two-stage Lottie animation, fills the title and subtitle
 * from the activity-scoped LandingViewModel, and uses the first filtered task id to choose the
 * action button's label, click target and styled body text. populateViews must run playAnimation
 * first: it hides the title and subtitle, and showCleanAnimation shows them again once the intro
 * segment ends or is cancelled. A guide overlay is attached to the action button only after the
 * button has a finished layout. The overlay view is kept in adView so that it can be detached
 * before it is replaced and when the view is destroyed.
 */
package app.clean.landing

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.adapter.TaskAdapter
import app.app.R
import app.app.databinding.landing.LandingBinding
import app.base.di.AppComponentHolder
import app.cleanup.helper.EventBus
import app.guide2.GuideOverlay
import app.nativead.adapter.NativeAdAdapter
import app.nativead.model.Tag
import app.resource.decoder.ByteStringLookup
import app.resource.decoder.StringDecoder
import app.resource.util.LogUtil
import app.store.mmkv.CacheHelper
import app.base.ui.fragment.SceneViewModelPageFragment as BindingFragment
import com.airbnb.lottie.LottieAnimationView
import kotlin.random.Random

class LandingFragment : BindingFragment<LandingViewModel, LandingBinding>() {
    /**
     * Created on first use. adView holds the view returned by addAnimation, so the previous
     * overlay can be detached before a new one is added.
     */
    val guideOverlay by lazy { GuideOverlay() }
    var adView: View? = null

    companion object {
        /**
         * Second animation stage. It is called from the intro listener and plays frames 30 to 268,
         * continuing from where the 0 to 30 intro segment stopped.
         */
        fun showCleanAnimation(landingFragment: LandingFragment) {
            landingFragment.binding.titleView.visibility = View.VISIBLE
            landingFragment.binding.subtitleView.visibility = View.VISIBLE

            landingFragment.binding.animationView.run {
                setMinAndMaxFrame(30, 268)
                playAnimation()
            }
        }
    }

    /**
     * Lazy, so requireActivity runs on first access and throws if the fragment is not attached by
     * then.
     */
    val tabAdapter by lazy {
        TaskAdapter().apply {
            setupClickListeners(Tag::class, NativeAdAdapter(requireActivity(), LandingItemCallback))
        }
    }

    override fun getLayoutId(): Int = R.layout.scenes_fragment_landing_content_one_key_clean
    /**
     * Scoped to the activity, so this instance outlives the fragment's view and is shared with any
     * other caller that uses the same owner and class.
     */
    override fun createViewModel(): LandingViewModel =
        ViewModelProvider(requireActivity(), TaskViewModelFactory()).get(LandingViewModel::class.java)

    override fun populateViews() {
        playAnimation()
        val titleView = binding.titleView
        titleView.text = viewModel.info.title
        val subtitleView = binding.subtitleView
        subtitleView.text = viewModel.info.subtitle
        // A null filteredIds makes targetTaskId null, and that null carries through task, the
        // button text and the click handler.
        val targetTaskId = viewModel.helper.filteredIds?.get(0)
        val task = targetTaskId?.let { id -> viewModel.helper.findItemById(id) }
        val buttonText = task?.cacheInfo?.path
        val contentText = task?.cacheInfo?.title
        val actionButton = binding.actionButton
        actionButton.text = buttonText
        // The lambda captures targetTaskId. Id 19 also clears CacheHelper before opening, and a
        // null id makes the click do nothing.
        actionButton.setOnClickListener {
            if (targetTaskId == 19) CacheHelper.clearAll()
            if (targetTaskId != null) {
                EventBus.getInstance().openForAction(requireContext(), targetTaskId)
            }
        }
        // Drawn once per populateViews call from 400 to 700 inclusive. Ids 21 and 25 use it both
        // in the content and as the highlight key, so the key's number matches the text.
        val randomFileSize = (400..700).random(Random)
        val contentView = binding.contentView
        // Each listed id gets decoded text. Any other id, including null, falls back to the task's
        // cacheInfo title.
        contentView.text = when (targetTaskId) {
            2 -> highlightKeys(ByteStringLookup.decode(byteArrayOf(), 155))

            21 -> {
                val builder = StringBuilder()
                // The same builder is passed to both LogUtil calls to build the content. The key
                // starts a fresh builder with randomFileSize, so it contains the same number that
                // indexOf later searches for.
                LogUtil.appendValueWithDecoded(byteArrayOf(), 47, builder, randomFileSize)
                val content = LogUtil.appendDecodedToString(byteArrayOf(), 55, builder)
                val key = LogUtil.appendDecodedToString(byteArrayOf(), 225, StringBuilder().append(randomFileSize))
                // Color.parseColor throws IllegalArgumentException if the decoded string is not a
                // valid color.
                highlightColored(content, key, Color.parseColor(StringDecoder.decode(byteArrayOf(), 12)))
            }

            22 -> highlightKeys(StringDecoder.decode(byteArrayOf(), 218))
            23 -> highlightKeys(ByteStringLookup.decode(byteArrayOf(), 63))
            24 -> highlightKeys(ByteStringLookup.decode(byteArrayOf(), 44))
            6 -> highlightKeys(ByteStringLookup.decode(byteArrayOf(), 70))
            // Same shape as case 21, but with different LogUtil calls and offsets.
            25 -> {
                val builder = StringBuilder()
                LogUtil.appendDecodedWithValue(byteArrayOf(), 70, builder, randomFileSize)
                val content = LogUtil.appendDecodedToString(byteArrayOf(), 198, builder)
                val key = LogUtil.appendDecodedSuffixToString(byteArrayOf(), 136, StringBuilder().append(randomFileSize))
                highlightColored(content, key, Color.parseColor(StringDecoder.decode(byteArrayOf(), 39)))
            }
            12 -> highlightKeys(ByteStringLookup.decode(byteArrayOf(), 32))
            19 -> highlightKeys(ByteStringLookup.decode(byteArrayOf(), 77))
            else -> contentText
        }
    }

    // Enlarges every key found in the content; stops at the first key that is not found.
    private fun highlightKeys(content: String, vararg keys: String?): SpannableString {
        val spannable = SpannableString(content)
        for (key in keys) {
            if (key != null) {
                val start = content.indexOf(key)
                if (start < 0) break
                // The true flag makes the size 24 dip. The inclusive flags extend the style to
                // text inserted at either edge of the span.
                spannable.setSpan(AbsoluteSizeSpan(24, true), start, start + key.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            }
        }
        return spannable
    }

    // Enlarges and colors the first occurrence of the key in the content.
    private fun highlightColored(content: String, key: String?, color: Int): SpannableString {
        val spannable = SpannableString(content)
        // A color of 0 skips all styling, the size span included. Example: for content "freed 512
        // MB" and key "512", start is 6, so both spans cover 6 to 9.
        if (key != null && color != 0) {
            val start = content.indexOf(key)
            if (start >= 0) {
                spannable.setSpan(AbsoluteSizeSpan(24, true), start, start + key.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                LogUtil.setColorSpan(color, spannable, start, start + key.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            }
        }
        return spannable
    }

    fun playAnimation() {
        val titleView = binding.titleView
        // Hidden until the intro segment finishes, then shown by showCleanAnimation.
        titleView.visibility = View.GONE
        val subtitleView = binding.subtitleView
        subtitleView.visibility = View.GONE

        val animationView: LottieAnimationView = binding.animationView
        animationView.setAnimation(StringDecoder.decode(byteArrayOf(), 66))
        animationView.setSpeed(1f)
        // With one repeat, frames 0 to 30 play twice before onAnimationEnd fires.
        animationView.repeatCount = 1
        animationView.setMinAndMaxFrame(0, 30)
        // Both callbacks remove all listeners before starting the second stage. Without that, the
        // second segment's own end would call showCleanAnimation again and replay it without end.
        animationView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                animationView.removeAllAnimatorListeners()
                showCleanAnimation(this@LandingFragment)
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                animationView.removeAllAnimatorListeners()
                showCleanAnimation(this@LandingFragment)
            }

        })
        animationView.playAnimation()

        val actionButton = binding.actionButton
        // A view that is laid out with no pending layout already has its bounds, so the overlay is
        // attached at once. Otherwise it waits for the next layout pass.
        if (actionButton.isLaidOut && !actionButton.isLayoutRequested) {
            // Detaching the previous overlay keeps repeated playAnimation calls from stacking
            // overlays.
            guideOverlay.detachView(adView)
            adView = guideOverlay.addAnimation(
                binding.layout,
                binding.actionButton,
                9,
                (LogUtil.displayMetrics(byteArrayOf(), 11, AppComponentHolder.baseAppComponent.context().resources).density * 5.0f + 0.5f).toInt(),
                150f
            )
        } else {
            actionButton.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removes itself first, so the overlay is attached only once, not on every
                    // later layout change.
                    view.removeOnLayoutChangeListener(this)
                    guideOverlay.detachView(adView)
                    adView = guideOverlay.addAnimation(
                        binding.layout,
                        binding.actionButton,
                        9,
                        (LogUtil.displayMetrics(byteArrayOf(), 11, AppComponentHolder.baseAppComponent.context().resources).density * 5.0f + 0.5f).toInt(),
                        150f
                    )
                }

            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the overlay from the layout when the view is destroyed. adView still refers to
        // it afterwards.
        guideOverlay.detachView(adView)
    }

    override fun onReleaseResources() {

    }

    /**
     * No observers are registered. The screen is filled once in populateViews.
     */
    override fun initObservers() {

    }
}
