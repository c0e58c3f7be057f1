/*
 * Pushes each new wallet balance from the observed LiveData into the owning fragment's toolbar
 * through its PhraseBinding.
 */
package app.phrase.ui

import androidx.lifecycle.Observer
import app.phrase.databinding.PhraseBinding

class BalanceObserver<T>(val owner: PhraseNewFragment) : Observer<Float> {
    override fun onChanged(value: Float) {
        with (owner.binding as PhraseBinding) {
            toolbar.setWalletBalance(value)
        }
    }
}
