package app.redpack.unlock

import androidx.databinding.ViewDataBinding

/** The unlock red-pack page's forms of calls that are written under other names. */

/** The page's binding ([app.base.ui.fragment.BaseFragment.requireBinding]). */
internal fun UnlockRedPackFragment.initialIndex(): ViewDataBinding = requireBinding()

internal val UnlockRedPackFragment.binding: ViewDataBinding
    get() = requireBinding()

/** [UnlockRedPackFragment.closeHost] as its consumers call it, on the class. */
internal fun UnlockRedPackFragment.Companion.closeHost(host: UnlockRedPackFragment) = host.closeHost(host)
