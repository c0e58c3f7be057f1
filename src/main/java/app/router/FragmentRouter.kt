package app.router

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Creates the fragment registered at a route path.
 */
class FragmentRouter private constructor() {

    /** The fragment at [path], created with the postcard [flags]; null when the route holds none. */
    fun createFragment(flags: Int, path: String): Fragment? =
        ARouter.getInstance().build(path).withFlags(flags).navigation() as? Fragment

    companion object {
        private val instanceLazy = lazy { FragmentRouter() }

        @JvmStatic
        fun getInstance(): FragmentRouter = instanceLazy.value
    }
}
