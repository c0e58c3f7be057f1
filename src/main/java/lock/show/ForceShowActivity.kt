package lock.show

import androidx.fragment.app.FragmentActivity
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job

/**
 * The lock-screen page that shows an ad whatever the user does (no file holds it). Written from the members
 * its ad-event handler `app.ads.state.ActionHandler` uses: whether the ad was shown to its end, the ad's config
 * (its name labels the events), whether the page may still show it, and the job that waits for it.
 */
class ForceShowActivity : FragmentActivity() {

    /** The ad unit the page shows. */
    class Config(@JvmField val name: String)

    @JvmField
    var loaded = false

    @JvmField
    var config: Config? = null

    @JvmField
    val enabled = AtomicBoolean(true)

    @JvmField
    var job: Job? = null
}
