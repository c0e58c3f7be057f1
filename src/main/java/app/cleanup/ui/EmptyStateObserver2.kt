/*
 * Dims and disables the clean and select buttons of an ImgCleanFragment whenever the observed list
 * is empty, and restores them once it has items.
 */
package app.cleanup.ui

import app.lifecycle2.Observer2

class EmptyStateObserver2<T>(val outer: ImgCleanFragment) : Observer2<List<T>> {
    override fun onChanged(list: List<T>) {
        // Both branches set clickability and alpha together, so the buttons always match the
        // latest list and nothing is carried over from earlier calls.
        if (list.isEmpty()) {
            ImgCleanFragment.bindingOf(outer).cleanButton.isClickable = false
            ImgCleanFragment.bindingOf(outer).cleanButton.alpha = 0.5f
            ImgCleanFragment.bindingOf(outer).selectButton.isClickable = false
            ImgCleanFragment.bindingOf(outer).selectButton.alpha = 0.5f
        } else {
            ImgCleanFragment.bindingOf(outer).cleanButton.isClickable = true
            ImgCleanFragment.bindingOf(outer).cleanButton.alpha = 1f
            ImgCleanFragment.bindingOf(outer).selectButton.isClickable = true
            ImgCleanFragment.bindingOf(outer).selectButton.alpha = 1f
        }
    }
}
