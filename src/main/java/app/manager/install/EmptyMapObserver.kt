/*
 * Only casts each change to a nullable map: null passes, and a non-map value throws.
 */
package app.manager.install

import app.lifecycle2.Observer2

object EmptyMapObserver : Observer2<Any?> {
    override fun onChanged(t: Any?) {
        t as Map<*, *>?
    }
}
