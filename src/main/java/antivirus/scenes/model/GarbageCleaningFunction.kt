/*
 * Adapts BaseCleanupHelper into a junk-cleaning scene by overriding its hooks for excluded and
 * filtered ids, the scene's Resolution, its title config and the fragment shown for each display
 * path. CleanupFlags.instance.isEnabled() is read again on each call, so id filtering and both
 * typed fragment methods can switch between this class's fragments and the base behaviour at any
 * time. All fragments go into the given container's id with an empty tag through
 * FragmentCommitHelper.
 */
package antivirus.scenes.model

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.download.Callback2
import app.databinding.DrawableIds
import app.cleanup.helper.BaseCleanupHelper
import app.cleaner.scenes.function.base.config.CleanupFlags
import app.model3.Resolution
import app.model3.SceneHolder
import app.cleaner.scenes.model.SpanBounds
import app.cleaner.scenes.model.TitleConfig
import app.clean.landing.LandingFragment
import app.landing.entry.OneKeyCleanFragment
import app.junk.viewmodel.SceneFragment
import app.crash.report.FragmentCommitHelper
import app.data.junk.list.ext.ids.sortIds
import app.security.strings.codec.text.TextDecoder
import core.text.secure.codec.StringDecoder

class GarbageCleaningFunction : BaseCleanupHelper() {
    override fun getExcludedIds(): MutableList<Int>
        {
            // The base list is extended in place, and duplicates are not removed: if it already
            // holds 8, 8 appears twice.
            val list = super.getExcludedIds()
            list.addAll(listOf(10, 1, 8, 16))
            return list
        }

    // With the cleanup flag on, only the first of the sorted ids is kept
    override fun getFilteredIds(): List<Int>
        =
            if (CleanupFlags.instance.isEnabled()) {
                // Sorted ids [3, 5, 9] give [3]; an empty expiredIds gives an empty list.
                expiredIds.sortIds().take(1)
            } else {
                super.getFilteredIds()
            }

    /**
     * The id 10 is also in the list getExcludedIds returns; the description and tag icon are left
     * empty.
     */
    override fun createInfo() =
        Resolution(
            id = 10,
            keywordResId = TextDecoder.decode(byteArrayOf(), 157),
            iconResId = StringDecoder.decode(byteArrayOf(), 37),
            labelResId = TextDecoder.decode(byteArrayOf(), 13),
            descriptionResId = "",
            timeResId = TextDecoder.decode(byteArrayOf(), 203),
            tagResId = TextDecoder.decode(byteArrayOf(), 24),
            tagIconResId = "",
            sceneName = StringDecoder.decode(byteArrayOf(), 242),
            cleanupEnabled = true
        )

    override fun showFragment(
        activity: FragmentActivity,
        container: ViewGroup,
        visibilityListener: Callback2<Boolean>
    ) {
        val commitHelper =
            SceneFragment().apply {
                // The listener is set before the commit, so the fragment already holds it when the
                // commit is made.
                this.visibilityListener = visibilityListener
            }
        FragmentCommitHelper.commit(activity.supportFragmentManager, commitHelper, container.id, "")
    }

    override fun showFragmentForType(
        activity: FragmentActivity,
        container: ViewGroup,
        state: SceneHolder
    ) {
        if (CleanupFlags.instance.isEnabled()) {
            FragmentCommitHelper.commit(activity.supportFragmentManager, OneKeyCleanFragment(), container.id, "")
        } else {
            super.showFragmentForType(activity, container, state)
        }
    }

    override fun showFragmentForStep(
        activity: FragmentActivity,
        container: ViewGroup,
        state: SceneHolder
    ) {
        if (CleanupFlags.instance.isEnabled()) {
            FragmentCommitHelper.commit(activity.supportFragmentManager, LandingFragment(), container.id, "")
        } else {
            super.showFragmentForStep(activity, container, state)
        }
    }

    override fun getIconRes() = DrawableIds.ic_garbagecleaning_function

    /**
     * This scene skips the base class's confirmation step.
     */
    override fun needsConfirmation() = false

    override fun createDefaultConfig() =
        TitleConfig(
            iconResId = "",
            labelResId = StringDecoder.decode(byteArrayOf(), 70),
            statusTextView = null,
            detailsTextView = SpanBounds(start = 0, end = 65),
            viewSwitcher = SpanBounds(start = 65, end = 92)
        )
}
