/*
 * Casts the value to a Throwable and logs its message as a warning through the owning presenter's
 * logger.
 */
package app.dial.model

import app.strings.Strings
import io.reactivex.rxjava3.functions.Consumer

class ErrorConsumer<T>(private val owner: SettingsPresenter) : Consumer<Any>
{
    override fun accept(value: Any) {
        val throwable = value as Throwable
        owner.getLogger().warn(Strings.decode(byteArrayOf(), 186) + throwable.message)
    }
}
