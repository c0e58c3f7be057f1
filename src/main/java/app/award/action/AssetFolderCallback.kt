/*
 * Runs once a Lottie composition has loaded. It logs a page view, calls the ooOO0 helpers, clears
 * the cache directory and hides the fragment's loading state. It may then switch the animation's
 * image assets folder at random. Only after that does it attach the composition and call o0o0O0OO
 * on the view.
 */
package app.award.action

import app.analytics.events.page.PageTracker
import app.scratch.binding.impl.ScratchLayoutBindingBase
import app.security.strings.codec.bytes.ByteStringLookup
import app.text.decoding.lookup.StringDecoder
import com.airbnb.lottie.LottieComposition
import java.io.File

class AssetFolderCallback(private val owner: ScratchersHomeFragment) : Function1<Any?, Unit> {
    override fun invoke(composition: Any?) {
        // The cast throws ClassCastException if the argument is not a LottieComposition.
        composition as LottieComposition

        PageTracker.trackPage(StringDecoder.decode(byteArrayOf(), 180))

        val context = owner.requireContext()

        o0oooOo0.o0OoOoO.ooOO0.oo0oo0oo.ooOO0_4.clear()

        o0oooOo0.o0OoOoO.ooOO0.oOooO0OO.oo0oo0oo.oOoo00oO.ooOO0.o0o00o(-1)

        // Delete the cached files and then their directory
        val dir: File = o0oooOo0.o0OoOoO.ooOO0.o0o00o.oOoo00oO(context).oOoo00oO()
        // File.delete fails on a non-empty directory, so the files inside are deleted first. Only
        // the top-level entries are removed, and a subdirectory that still holds files is left in
        // place.
        if (dir.exists()) {
            if ((dir.listFiles()?.size ?: 0) > 0) {
                dir.listFiles()?.forEach { file -> file?.delete() }
            }
            dir.delete()
        }

        val START_INDEX = ScratchersHomeFragment.START_INDEX

        owner.hideLoadingState()

        // Picks an image assets folder at random; 5 keeps the current one
        val randomValue = (0..5).random()

        // Each of the six values comes up with chance of about one in six. Values 0 to 4 each pick
        // a different folder, and 5 matches no branch.
        when (randomValue) {
            0 -> {
                (owner.binding as ScratchLayoutBindingBase).fragmentBinding.scratchAnimation.setImageAssetsFolder(
                    StringDecoder.decode(byteArrayOf(), 111)
                )
            }

            1 -> {
                (owner.binding as ScratchLayoutBindingBase).fragmentBinding.scratchAnimation.setImageAssetsFolder(
                    ByteStringLookup.decode(
                        byteArrayOf(),
                        46
                    )
                )
            }

            2 -> {
                (owner.binding as ScratchLayoutBindingBase).fragmentBinding.scratchAnimation.setImageAssetsFolder(
                    ByteStringLookup.decode(
                        byteArrayOf(),
                        69
                    )
                )
            }

            3 -> {
                (owner.binding as ScratchLayoutBindingBase).fragmentBinding.scratchAnimation.setImageAssetsFolder(
                    StringDecoder.decode(byteArrayOf(), 25)
                )
            }

            4 -> {
                (owner.binding as ScratchLayoutBindingBase).fragmentBinding.scratchAnimation.setImageAssetsFolder(
                    ByteStringLookup.decode(
                        byteArrayOf(),
                        186
                    )
                )
            }
        }

        // The composition is set only after the folder choice and after the loading state is
        // hidden.
        with((owner.binding as ScratchLayoutBindingBase).fragmentBinding.scratchAnimation) {
            setComposition(composition)
            o0o0O0OO()
        }
    }
}
