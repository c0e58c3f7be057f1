/*
 * Rx mapping function that ignores its entity and always returns ooOO0.ooOO0.
 */
package app.cache3

import app.kv.KvEntity
import oOOoOoOO.ooOO0.ooOO0.o0OoOoO.o0oooOo0.ooOO0

object ValueMapper : io.reactivex.rxjava3.functions.Function<KvEntity, Any> {
    override fun apply(entity: KvEntity): Any = ooOO0.ooOO0
}
