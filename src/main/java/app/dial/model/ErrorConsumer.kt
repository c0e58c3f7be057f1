package app.dial.model

import app.strings.Strings
import oOOoOoOO.ooOO0.ooOO0.o0oooOo0.oOoOo

class ErrorConsumer<T>(private val owner: SettingsPresenter) : oOoOo<Any>
{
    override fun accept(value: Any) {
        val throwable = value as Throwable
        owner.getLogger().warn(Strings.decode(byteArrayOf(), 186) + throwable.message)
    }
}
