/*
 * Finishes the idiom page's host activity when the toolbar's back or menu button is tapped.
 */
package app.phrase.ui

import app.toolbar.ToolbarView

class PhraseToolbarListener(val fragment: PhraseNewFragment) : ToolbarView.ToolbarListener {
    override fun onBackClick() {
        fragment.requireActivity().finish()
    }

    override fun onMenuClick() {
        fragment.requireActivity().finish()
    }
}
