/*
 * Serves search records from a repository to the UI. selectItems picks one of two prebuilt keyword
 * queries, and insert writes on the IO dispatcher. The no-argument constructor builds its
 * repository over the gallery database DAO, while the factory injects one.
 */
package app.gallery.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.common.text.codec.strings.StringRepository
import app.db.GalleryDatabase
import app.data.model.SearchRecord
import app.ui.base.vm.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RecycledViewModel(val repository: RecycledRepository) : BaseViewModel() {

    /** The model as a page's own store makes it (default factory): over the gallery database. */
    constructor() : this(RecycledRepository(GalleryDatabase.galleryDatabase.galleryDao()))

    class Factory(private val repository: RecycledRepository) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return RecycledViewModel(repository) as T
        }
    }

    val queriedItems = repository.queriedItems
    val secondaryItems = repository.secondaryItems

    fun selectItems(keyword: String): LiveData<List<SearchRecord>> {
        // Only an exact match with the decoded keyword selects the secondary query, and any other
        // keyword gets the primary one. Both are the same LiveData instances on every call.
        return if (keyword == StringRepository.decodeString(byteArrayOf(), 97)) secondaryItems else queriedItems
    }

    fun insert(item: SearchRecord) {
        // Runs the DAO insert off the main thread inside viewModelScope, so it is cancelled when
        // the model is cleared. The Boolean result is dropped.
        viewModelScope.launch(Dispatchers.IO) {
            repository.insert(item)
        }
    }
}
