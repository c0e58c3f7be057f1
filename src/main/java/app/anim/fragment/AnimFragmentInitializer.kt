/*
 * Sets up the animation fragment's screen once its view exists, inside a main-thread coroutine on
 * the fragment's lifecycle scope. It hides the progress bar, may start the countdown job, shows
 * the AnimationOverlay over the animation view, sets the icon's visibility and fills in the app
 * label. It also attaches the click listeners. The overlay needs a measured view, so it is placed
 * at once when layout is finished and otherwise handed to LayoutChangeAnimStarter after the next
 * layout pass.
 */
package app.anim.fragment

import android.content.Context
import android.content.pm.PackageManager
import android.view.View

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.ads.state.LockScreenComponentProvider
import app.storage.scan.AnimationOverlay
import app.util.StringDecryptor
import sense.lock.binding.AnimFragmentBinding

import app.ui.host.FragmentViewHost
import app.ui.host.ViewCreatedListener

import hideLoadingState.common.ui.util.DimenUtils

class AnimFragmentInitializer(
    val fragment: AnimationFragment
) : ViewCreatedListener {

    override fun initAnim(host: FragmentViewHost) {
        // Reports an event to the shared LockScreenComponentProvider before any view work; the
        // event name comes from StringDecryptor at runtime.
        LockScreenComponentProvider.getInstance().reportEvent(StringDecryptor.decrypt(byteArrayOf(), 247))
        val scope = fragment.lifecycleScope

        scope.launch(Dispatchers.Main) {
            val binding = fragment.binding
            val progressBar = (binding as AnimFragmentBinding).progressBar
            progressBar.visibility = View.INVISIBLE
            // The countdown job is stored on the fragment; when countdownSeconds is 0 or less no
            // job is started and the field is set to null.
            fragment.job = if (fragment.viewModel.config.countdownSeconds > 0) {
                fragment.lifecycleScope.launch { fragment.startCountdown() }
            } else null
            val animationView = (fragment.binding as AnimFragmentBinding).animationView
            // Show the overlay right away if the view is already laid out, otherwise after its next layout
            if (animationView.isLaidOut && !animationView.isLayoutRequested) {
                // The overlay is placed only while the fragment is visible; otherwise rootView
                // keeps its previous value.
                if (fragment.isVisible) {
                    val overlay = fragment.settings.value as AnimationOverlay
                    val contentLayout = (fragment.binding as AnimFragmentBinding).contentLayout
                    val lottieView = (fragment.binding as AnimFragmentBinding).animationView
                    // The -10 dp and 150 dp values are turned into pixels for the display density
                    // and match those in LayoutChangeAnimStarter, so both paths place the overlay
                    // the same way.
                    val dimenUtils = DimenUtils.dpToPx(fragment.requireActivity(), -10)
                    val dimenUtils1 = DimenUtils.dpToPx(fragment.requireActivity(), 150)
                    val rootView = overlay.showAnimation(contentLayout, lottieView, dimenUtils, dimenUtils1, 130f)

                    fragment.rootView = rootView
                }
            } else {
                animationView.addOnLayoutChangeListener(LayoutChangeAnimStarter(fragment))
            }

            (fragment.binding as AnimFragmentBinding).iconView.visibility = if (fragment.viewModel.config.showIcon) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
            (fragment.binding as AnimFragmentBinding).iconView.setOnClickListener(
                AppInfo(
                    fragment
                )
            )

            val appNameView = (fragment.binding as AnimFragmentBinding).appNameView
            val context: Context = fragment.requireActivity()
            val packageName = context.packageName
            // Looks up this app's own label; on NameNotFoundException the stack trace is printed
            // and an empty label is shown instead of failing.
            val sequence: CharSequence = try {
                val packageInfo = context.packageManager.getPackageInfo(packageName, 0)
                try {
                    packageInfo.applicationInfo!!.loadLabel(context.packageManager)
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    ""
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                ""
            }
            appNameView.text = sequence
            (fragment.binding as AnimFragmentBinding).animationView.setOnClickListener(
                AnimClickListener(
                    fragment
                )
            )
        }
    }
}
