/*
 * Applies each emitted Section to the fragment's two lists, sending tags to the tab list and
 * entries to the phrase list. Adapters are created and attached on the first emission, and later
 * emissions only refill and fully redraw them. After each emission the overlay is removed and the
 * fragment's refresh coroutine is restarted.
 */
package app.phrase.ui

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.phrase.databinding.PhraseBinding
import app.model.data.Section
import app.phrase.ui.adapter.PhraseAdapter
import app.phrase.ui.adapter.PhraseAnswerAdapter
import kotlinx.coroutines.launch

class PhraseListObserver<T>(val owner: PhraseNewFragment) : Observer<Section> {
    override fun onChanged(value: Section) {
        if (owner.phraseAdapter == null) {
            owner.phraseAdapter = PhraseAdapter(value.tags)
            with (owner.binding as PhraseBinding) {
                tabList.adapter = owner.phraseAdapter
            }
        } else {
            owner.phraseAdapter?.phrases = value.tags
            owner.phraseAdapter?.notifyDataSetChanged()
        }
        if (owner.itemAdapter == null) {
            owner.itemAdapter = PhraseAnswerAdapter(value.entries)
            with (owner.binding as PhraseBinding) {
                phrases.adapter = owner.itemAdapter
            }
            // The click listener is set once, together with the new adapter, so later emissions
            // keep it.
            owner.itemAdapter?.listener = owner.ItemClickListener()
        } else {
            owner.itemAdapter?.phrases = value.entries
            owner.itemAdapter?.notifyDataSetChanged()
        }
        owner.removeOverlay()
        // Cancelling the previous job first means each emission leaves only one refresh running.
        owner.job?.cancel()
        owner.job = owner.lifecycleScope.launch { owner.refreshPhraseList() }
    }
}
