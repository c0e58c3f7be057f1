/*
 * Progress callback that shows the given value as a percentage, so 42 becomes "42%", and refreshes
 * the status text.
 */
package app.progress.ui

import app.databinding.layout.AppContextHolder

class AppLogger(
    private val binding: AppContextHolder
) : (Int) -> Unit {

    override fun invoke(p1: Int) {
        binding.percentText.text = "$p1%"
        binding.statusText.text = o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 92)
    }
}
