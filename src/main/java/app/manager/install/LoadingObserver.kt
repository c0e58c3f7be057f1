/*
 * Casts each change to a nullable Boolean and does nothing else.
 */
package app.manager.install

import app.lifecycle2.Observer2

object LoadingObserver : Observer2<Any?> {
    override fun onChanged(t: Any?) {
        t as Boolean?
    }
}
