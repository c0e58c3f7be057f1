package app.cache3

import app.kv.KvEntity
import oOOoOoOO.ooOO0.ooOO0.o0OoOoO.o0oooOo0.ooOO0

object ValueMapper : oOOoOoOO.ooOO0.ooOO0.o0oooOo0.o0oooOo0_2<KvEntity, Any> {
    override fun apply(entity: KvEntity): Any = ooOO0.ooOO0
}
