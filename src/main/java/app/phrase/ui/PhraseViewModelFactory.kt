/*
 * Builds a PhraseViewModel when the requested class is PhraseViewModel or one of its supertypes;
 * any other class makes create throw IllegalArgumentException.
 */
package app.phrase.ui

import androidx.lifecycle.ViewModelProvider as O000O00
import androidx.lifecycle.ViewModel as oOo0oooO

class PhraseViewModelFactory : O000O00.Factory {
    override fun <T : oOo0oooO> create(c: Class<T>): T {
        if (c.isAssignableFrom(PhraseViewModel::class.java)) {
            return PhraseViewModel() as T
        }
        throw IllegalArgumentException(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 195))
    }
}
