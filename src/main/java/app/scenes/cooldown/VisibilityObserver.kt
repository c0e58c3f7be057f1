/*
 * Shows or hides the text view in the fragment's item binding as Boolean values arrive from a
 * LiveData.
 */
package app.scenes.cooldown

import android.view.View
import androidx.lifecycle.Observer

class VisibilityObserver<T>(
    val binding: CoolDownFragment
) : Observer<Boolean?> {
    
    override fun onChanged(show: Boolean?) {
        // The helper's result on show decides between making the text visible and hiding it.
        if (o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.o0OoOOOo(byteArrayOf(39, 83), 78, show)) {
            CoolDownFragment.bindingOf(binding).item.text.visibility = View.VISIBLE
        } else {
            // Only a VISIBLE view becomes INVISIBLE, so a GONE view stays GONE.
            if (CoolDownFragment.bindingOf(binding).item.text.visibility == View.VISIBLE) {
                CoolDownFragment.bindingOf(binding).item.text.visibility = View.INVISIBLE
            }
        }
    }
}
