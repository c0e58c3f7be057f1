package app.reactive.core

import io.reactivex.rxjava3.core.ObservableOnSubscribe

/** The source of a created stream: it emits its values to the emitter when subscribed. */
abstract class SubscribeSource<T : Any> : ObservableOnSubscribe<T> {
    abstract override fun subscribe(emitter: Emitter<T>)
}
