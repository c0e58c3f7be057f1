package app.model3

import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData

/** One entry of a scene's task group: whether it is checked, the group it belongs to and the item it stands for. */
class Flagged(val origin: TimedTask, val target: Target, var flag: Boolean = true) {

    /** The item of an entry: its icon, name, description and size, as its row shows them. */
    class Target(val icon: Drawable?, val name: String, val label: LiveData<String>?, val size: Long) {
        /** The size, under the name the detail list's total reads it. */
        val timeMillis: Long get() = size
    }
}
