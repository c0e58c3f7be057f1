package oOOoOoOO.ooOO0.ooOO0.o0OoOoO.oOoo00oO

import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.functions.Functions

/** RxJava's `Functions`: the missing-error handler and the empty action, under the names their callers use. */
object ooOO0 {
    @JvmField
    val o0oooOo0_4: Consumer<Throwable> = Functions.ON_ERROR_MISSING

    @JvmField
    val o0o00o: Action = Functions.EMPTY_ACTION
}
