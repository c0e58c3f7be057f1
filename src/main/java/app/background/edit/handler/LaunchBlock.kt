/*
 * On each invoke, launches SaveBackgroundCoroutine, given this block, in the owner activity's
 * lifecycleScope.
 */
package app.background.edit.handler

import app.lifecycle2.lifecycleScope
import kotlinx.coroutines.launch

class LaunchBlock(val owner: EditHost) : () -> Unit {
    override fun invoke() {
        val scope = owner.activity.lifecycleScope
        scope.launch(block = SaveBackgroundCoroutine(this))
    }
}
