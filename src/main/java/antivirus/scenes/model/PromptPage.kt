/*
 * Supplies one cleanup scene to BaseCleanupHelper by overriding its hooks for the entry fragment,
 * icon, default config, id lists, info token, landing and report. getFilteredIds, showLanding and
 * showReport read FeatureState.isEnabled() on each call, so flipping that flag changes their
 * choices from the next call on. Every fragment is committed into the given container's id with an
 * empty tag.
 */
package antivirus.scenes.model

import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.common.util.collection.list.ext.ListUtils
import app.crash.report.FragmentCommitHelper
import app.download.Callback2
import app.databinding.DrawableIds
import app.model3.Resolution
import app.model3.SceneHolder
import app.model3.Token
import app.model3.Triple
import app.cleanup.helper.BaseCleanupHelper
import app.main.feature.scene.cleanup.state.FeatureState
import app.main.feature.ui.fragment.guide.network.NetworkEntryFragment
import app.clean.landing.CleanReportFragment
import app.landing.entry.LandingHeaderFragment2

class PromptPage : BaseCleanupHelper() {

    override fun showFragment(
        fragmentActivity: FragmentActivity, container: ViewGroup, callback: Callback2<Boolean>
    ) {
        val boostPermissionGuideFragment = NetworkEntryFragment()
        // Set before the commit, so the callback is already in place when the fragment is
        // attached.
        boostPermissionGuideFragment.callback = callback
        FragmentCommitHelper.commitFragment(
            fragmentActivity.supportFragmentManager,
            boostPermissionGuideFragment,
            container.id,
            ""
        )
    }

    override fun getIconRes(): Int {
        return DrawableIds.ic_velocity_function
    }

    override fun createDefaultConfig(): Triple {
        // The three Resolution ranges are contiguous, each ending where the next begins: 0 to 33,
        // 33 to 52, 52 to 69.
        return Triple(
            "",
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 187),
            Resolution(0, 33),
            Resolution(33, 52),
            Resolution(52, 69)
        )
    }

    override fun getExcludedIds(): MutableList<Int> {
        val list = super.getExcludedIds()
        // 12 is appended without checking for it, so a parent list that already holds 12 ends up
        // with it twice; 12 is also the first argument of the Token built in createInfo.
        list.addAll(mutableListOf(12))
        return list

    }

    override fun getFilteredIds(): List<Int> {
        if (FeatureState.getInstance().isEnabled()) {
            // With the feature on, only the first expired id survives: [5, 9, 3] gives [5], and an
            // empty list stays empty.
            return ListUtils.copyList(getExpiredIds()).take(1)
        }
        return super.getFilteredIds()
    }

    override fun createInfo(): Token {
        val content = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 52)
        val keyword = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 87)
        // A value of 0 (fully transparent) skips all highlighting below; an unparsable string
        // makes parseColor throw.
        val highlightColor = Color.parseColor(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 53))
        val spannable = SpannableString(content)
        // Enlarge, colour and style the keyword inside the content
        if (highlightColor != 0) {
            val start = content.indexOf(keyword)
            // indexOf finds only the first occurrence, and a missing keyword leaves the text
            // unstyled.
            if (start >= 0) {
                val end = keyword.length + start
                // Size is in dp because the second argument is true; flag 33 is
                // SPAN_EXCLUSIVE_EXCLUSIVE. For content "scan now" and keyword "now", start is 5
                // and end is 8.
                spannable.setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
                o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.setColorSpan(highlightColor, spannable, start, keyword.length + start, 33)
                o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.setStyleSpan(1, spannable, start, keyword.length + start, 33)
            }
        }
        // The eighth argument ends with a random integer from 10 to 20 inclusive, so each call
        // builds different text.
        val tabs = Token(
            12,
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 118),
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 200),
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 106),
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 193),
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 71),
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 102),
            o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oO00OOOO(
                byteArrayOf(), 187,
                StringBuilder()
                    .append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 182))
                    .append((10..20).random())
            ),
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 69),
            spannableText = spannable,
            showHighlight = true
        )

        return tabs

    }

    override fun showLanding(fragmentActivity: FragmentActivity, container: ViewGroup, sceneHolder: SceneHolder) {
        // CleanReportFragment shows here only with the feature off, while showReport uses it only
        // with the feature on.
        if (FeatureState.getInstance().isEnabled()) {
            FragmentCommitHelper.commitFragment(
                fragmentActivity.supportFragmentManager,
                LandingHeaderFragment2(),
                container.id,
                ""
            )
        } else {
            FragmentCommitHelper.commitFragment(
                fragmentActivity.supportFragmentManager,
                CleanReportFragment(),
                container.id,
                ""
            )
        }
    }

    override fun showReport(fragmentActivity: FragmentActivity, container: ViewGroup, sceneHolder: SceneHolder) {
        if (FeatureState.getInstance().isEnabled()) {
            FragmentCommitHelper.commitFragment(
                fragmentActivity.supportFragmentManager,
                CleanReportFragment(),
                container.id,
                ""
            )
        } else {
            super.showReport(fragmentActivity, container, sceneHolder)
        }
    }
}
