/*
 * Checks that DeferredNavigation, given a route with no page behind it, emits no fragment and ends
 * with a NullPointerException whose message ends in the path and a closing parenthesis.
 */
package app.nav.deferred

import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.observers.TestObserver
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeferredNavigationTest {
    @Test
    fun aPathWithNoPageEndsWithAnErrorNamingThePath() {
        val observer = TestObserver<Fragment>()
        DeferredNavigation("/news/fragment/none").subscribe(observer)
        observer.assertNoValues()
        observer.assertError { it is NullPointerException && it.message!!.endsWith("/news/fragment/none)") }
    }
}
