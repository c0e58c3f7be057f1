/*
 * Holds items with integer weights and returns one at random, with each item's chance equal to its
 * weight divided by the total. addItem records the weight on the item and adds it to a running
 * total; pickItem draws below that total and walks the list to find the matching item.
 */
package app.cache3

import android.content.res.Resources
import tools.text.codec.decoder.StringDecoder
import app.text.builder.BuilderDecoder
import java.util.ArrayList
import java.util.Random

class WeightedPool<T> {
    private val items: MutableList<WeightedItem<T>> = ArrayList(8)
    /**
     * Created on first pick and seeded from the clock.
     */
    private val random by lazy(RandomFactory)
    private var totalWeight = 0

    fun next(): T = pickItem().item

    // picks an item with a probability proportional to its weight
    fun pickItem(): WeightedItem<T> {
        // An empty pool has nothing to pick, so pickItem throws.
        if (items.isEmpty()) throw Resources.NotFoundException(StringDecoder.decode(
            byteArrayOf(),
            112
        ))
        // Draws in [0, totalWeight) and scans from the newest item back. With A=1 then B=3 added,
        // a draw of 2 lands in B, while a draw of 3 passes B with 0 left and lands in A.
        var remainingWeight = random.nextInt(totalWeight)
        for (i in items.indices.reversed()) {
            val weightedItem = items[i]

            if (remainingWeight < weightedItem.weight) return weightedItem
            remainingWeight -= weightedItem.weight
        }
        return items.last()
    }

    fun addItem(item: WeightedItem<T>, weight: Int): WeightedPool<T> {
        // Weights of zero or less are ignored, so totalWeight stays positive once any item is
        // added and nextInt never gets a zero bound.
        if (weight <= 0) return this
        item.weight = weight
        totalWeight += weight
        items.add(item)
        return this
    }

    private object RandomFactory : () -> Random {
        override fun invoke(): Random = Random(System.currentTimeMillis())
    }

    class WeightedItem<T>(val item: T) {
        var weight: Int = 0

        override fun equals(other: Any?): Boolean =when
        {
                this === other -> true
                        // Equality and hashCode depend only on the wrapped item, not on its
                        // weight.
                        other is WeightedItem<*> -> item == other.item
            else -> false
        }

        override fun hashCode(): Int = (item?.hashCode() ?: 0)

        override fun toString(): String {
            val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 69)).append(item)
            return BuilderDecoder.appendClosing(byteArrayOf(), 24, builder)
        }
    }
}
