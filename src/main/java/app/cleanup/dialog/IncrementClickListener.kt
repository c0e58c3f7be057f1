/*
 * Each click raises the fragment's guideMode by one and stores the new count, so 2 becomes 3.
 */
package app.cleanup.dialog

import android.view.View
import app.cache.KeyValueStore

class IncrementClickListener(val fragment: PageFragment) :
    View.OnClickListener {
    override fun onClick(view: View) {
        fragment.guideMode += 1
        KeyValueStore.getInstance().setCount(fragment.guideMode)
    }
}
