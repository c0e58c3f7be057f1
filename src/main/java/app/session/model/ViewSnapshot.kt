/*
 * An immutable record that pairs a transition name and a view with lists of source and target
 * views. It is the value type that TaskDescriptor's cachedSerializer callback receives. Equality
 * needs all four properties to match, with the lists compared element by element.
 */
package app.session.model

import android.view.View
import common.text.StringDecoder
import core.util.text.codec.StringCipher

class ViewSnapshot(@JvmField val transitionName: String, @JvmField val view: View, @JvmField val sourceViews: List<View>, @JvmField val targetViews: List<View>) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ViewSnapshot) {
            return false
        }
        val that = other
        if (transitionName != that.transitionName) {
            return false
        }
        if (view != that.view) {
            return false
        }
        if (sourceViews != that.sourceViews) {
            return false
        }
        if (targetViews != that.targetViews) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Folds the four hashes in declaration order. For example, hashes 1, 2, 3 and 4 give 31 *
        // (31 * (31 * 1 + 2) + 3) + 4 = 31810.
        return (31 * (31 * (31 * transitionName.hashCode() + view.hashCode()) + sourceViews.hashCode()) + targetViews.hashCode())
    }

    override fun toString(): String {
        // Puts a decoded label before each property and ends the text with ")".
        return StringCipher.decode(byteArrayOf(), 61) + transitionName + StringCipher.decode(byteArrayOf(), 117) + view + StringCipher.decode(byteArrayOf(), 111) + sourceViews +
                StringDecoder.decode(byteArrayOf(), 228) + targetViews + ")"
    }
}
