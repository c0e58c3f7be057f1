/*
 * Checks WeightedPool.next against the weights passed to addItem. Items with zero or negative
 * weight never come up, and a 1 to 9 split yields the rarer item about a tenth of the time.
 */
package app.cache3

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WeightedPoolTest {

    @Test
    fun itemsWithoutWeightAreNeverPicked() {
        val pool = WeightedPool<String>()
            .addItem(WeightedPool.WeightedItem("none"), 0)
            .addItem(WeightedPool.WeightedItem("negative"), -5)
            .addItem(WeightedPool.WeightedItem("only"), 1)
        // Collects 500 draws into a set, so a single pick of a non-positive item would show up as
        // an extra element.
        val picks = (1..500).map { pool.next() }.toSet()
        assertEquals(setOf("only"), picks)
    }

    @Test
    fun picksFollowTheWeights() {
        val pool = WeightedPool<String>()
            .addItem(WeightedPool.WeightedItem("rare"), 1)
            .addItem(WeightedPool.WeightedItem("common"), 9)
        // The 350..650 window leaves room for random spread around the 1 in 10 chance.
        val rare = (1..5000).count { pool.next() == "rare" }
        // expected about 500 of 5000
        assertTrue("rare picked $rare times", rare in 350..650)
    }
}
