/*
 * Click handler that closes the given PlaqueAdFragment's page.
 */
package app.tormevex.ui

import android.view.View

internal class ViewClickAction(private val myFragment: PlaqueAdFragment) : Function1<View, Unit> {
    override fun invoke(v: View) {
        myFragment.exitPage()
    }
}
