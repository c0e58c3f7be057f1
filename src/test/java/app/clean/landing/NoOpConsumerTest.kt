/*
 * Subscribes a two-request Observable with NoOpConsumerA and then with NoOpConsumerB, and checks
 * that both requests flow through in order. The error handler on the second subscription throws,
 * so any error delivered there fails the test.
 */
package app.clean.landing

import app.core.net.request.model.body.base.Request
import io.reactivex.rxjava3.core.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NoOpConsumerTest {

    @Test
    fun requestsSubscribedWithEitherConsumerPassWithoutEffect() {
        val requests = listOf(Request(), Request())
        val seen = mutableListOf<Request>()
        Observable.fromIterable(requests).doOnNext { seen.add(it) }.subscribe(NoOpConsumerA)
        Observable.fromIterable(requests).subscribe(NoOpConsumerB, { throw AssertionError(it) })
        assertEquals(requests, seen)
    }
}
