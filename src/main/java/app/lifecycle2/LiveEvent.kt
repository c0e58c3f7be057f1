package app.lifecycle2

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/** Live data that [post] sets at once on the main thread and posts to it from other threads. */
open class LiveEvent<T> : MutableLiveData<T> {
    constructor() : super()

    constructor(value: T) : super(value)

    fun current(): T? = value

    fun currentValue(): T? = value

    fun head(): T? = value

    fun publish(value: T) = post(value)

    infix fun postIt(value: T) = post(value)

    fun submit(value: T) = post(value)

    fun update(value: T) = post(value)

    fun post(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value)
        } else {
            postValue(value)
        }
    }
}
