/*
 * Shows a Lottie animation loaded from a URL in the shared SheetViewModel settings, and closes the
 * hosting activity when there is nothing to show. On activity creation it reads the ScenesData
 * argument, hands it to the view model, then reads animationUrl; a missing argument or an empty
 * URL finishes the activity at once. Otherwise it derives a cache key from a hex digest of the
 * URL, attaches composition, failure and animator listeners, and starts repeated playback. The
 * finish path and onDestroyView both cancel the optional job.
 */
package app.anim.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import com.airbnb.lottie.LottieDrawable

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

import kotlinx.coroutines.Job

import app.anim.core.databinding.NfFragmentScenesAminBinding
import app.anim.core.settings.FragmentSettings
import app.anim.core.ui.screens.scenes.player.model.ScenesData
import app.tormevex.ui.SheetViewModel
import app.tormevex.ui.ViewModelFactory
import app.anim.links.opener.LinkOpener
import app.base.common.ui.fragment.binding.BaseBindingFragment

class AnimationFragment : BaseBindingFragment() {

    companion object {
        // Opens the configured link, if any, and closes the screen.
        @JvmStatic
        fun openAndFinish(fragment: AnimationFragment) {
            // viewModel is lazy, so this may be its first access; requireActivity needs the
            // fragment to be attached.
            val link = fragment.viewModel.settingsState().targetLink
            if (link.isNotEmpty()) {
                LinkOpener(UriCallback).open(link)
            }
            fragment.finishActivity()
        }
    }

    /**
     * Both are read only through safe calls, so while they are null the matching cleanup steps do
     * nothing.
     */
    var rootView: View? = null
    var job: Job? = null

    /**
     * Scoped to the activity, so every fragment of that activity gets this same instance and its
     * state.
     */
    val viewModel: SheetViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelFactory()).get(SheetViewModel::class.java)
    }
    internal val settings: Lazy<FragmentSettings> = lazy {
        FragmentSettings(
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 47),
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 3),
            true,
            this
        )
    }

    private val binding: NfFragmentScenesAminBinding
        get() = requireBinding() as NfFragmentScenesAminBinding

    override fun createBinding(
        inflater: LayoutInflater, group: ViewGroup?,
    ): ViewDataBinding = NfFragmentScenesAminBinding.inflate(inflater, group, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val animation = arguments?.getParcelable<ScenesData>(
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 63)
        ) ?: run {
            // The return inside run leaves onActivityCreated entirely, so nothing below runs
            // without scenes data.
            finishActivity()
            return
        }

        viewModel.setScenesData(animation)

        val url = viewModel.settingsState().animationUrl

        if (url.isEmpty()) {
            finishActivity()
        } else {
            // Upper-case hex digest of the URL, empty if the algorithm is unavailable
            val hash = kotlin.run {
                var result = ""
                try {
                    val md = MessageDigest.getInstance(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 0))
                    val digest: ByteArray = md.digest(url.toByteArray(Charsets.UTF_8))

                    for (b in digest) {
                        // Masking gives 0..255, and padding keeps two digits per byte: byte 10
                        // becomes "a", then "0a", then "0A"; byte -1 becomes "ff", then "FF".
                        var h = Integer.toHexString(0xFF and b.toInt())
                        if (h.length == 1) h = "0$h"
                        result += h
                    }
                    result = result.toUpperCase()
                } catch (e: NoSuchAlgorithmException) {
                    e.printStackTrace()
                }
                result
            }

            // The digest serves as Lottie's cache key; if the algorithm lookup threw, the key
            // stays empty.
            binding.animationView.setAnimationFromUrl(url, hash)
            binding.animationView.addLottieOnCompositionLoadedListener(CompositionListener(this))
            binding.animationView.setFailureListener(FailureListener(this))
            binding.animationView.o0OO0O0O.oOO00oo0.ooOO00O.add(AnimatorCallback())
            binding.animationView.setRepeatMode(LottieDrawable.INFINITE)
            // With Int.MAX_VALUE repeats, playback continues until cancelled.
            binding.animationView.setRepeatCount(Int.MAX_VALUE)
            binding.animationView.playAnimation()
        }
    }

    fun finishActivity() {
        // The job is cancelled before the activity finishes, so it does not keep running during
        // teardown.
        job?.cancel()
        requireActivity().finish()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        job?.cancel()
        // Stops playback once the view is gone.
        binding.animationView.cancelAnimation()
        rootView?.clearAnimation()
    }

    override fun initViews() {}

}
