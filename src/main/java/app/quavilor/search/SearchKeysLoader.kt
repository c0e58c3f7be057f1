/*
 * Loads hot search keywords into hotwords as a Resource, keeping at most ten, and records an error
 * only when no earlier load succeeded.
 */
package app.quavilor.search

import app.common.ui.recycler.base.state.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SearchViewModel.loadSearchKeys() {
    val keys = try {
        withContext(Dispatchers.Main) {
            // A null or empty result becomes an empty list, still published as success.
            val fetched = fetchHotwords().takeUnless { it.isNullOrEmpty() }

            if (fetched != null) {
                // Show at most ten keys
                if (fetched.size > 10) fetched.subList(0, 10) else fetched
            } else {
                listOf<SearchKey>()
            }
        }
    } catch (ignored: Exception) {
        null
    }

    if (keys != null) {
        hotwords.value = Resource.Success(keys.toMutableList())
    } else if (hotwords.value?.isSuccess != true) {
        hotwords.value = Resource.Error(
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 135),
            ArrayList()
        )
    }
}
