package app.core.main.scene.flow.check.network

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.crash.report.FragmentCommitHelper
import com.airbnb.lottie.LottieAnimationView

// Members under the names the speed-test page calls them.

/** Adds (or shows) [fragment] in [containerId]. */
internal fun FragmentCommitHelper.add(manager: FragmentManager, fragment: Fragment, containerId: Int, tag: String) =
    commit(manager, fragment, containerId, tag)

