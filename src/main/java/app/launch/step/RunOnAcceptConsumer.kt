/*
 * Runs the action on each accept; the value must be a Boolean but is otherwise unused.
 */
package app.launch.step

import app.main.core.download.Callback2

class RunOnAcceptConsumer<T>(
    private val action: Runnable,
) : Callback2 {
    override fun accept(value: Any?) {
        value as Boolean
        action.run()
    }
}
