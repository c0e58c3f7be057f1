package app.quavilor.search

import app.common.ui.recycler.base.state.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import oOO00O0o.oOOoOoOO.o0oooOo0_2

internal suspend fun SearchViewModel.loadSearchKeys() {
    val keys = try {
        withContext(Dispatchers.Main) {
            val fetched = fetchHotwords().takeUnless { it.isNullOrEmpty() }

            if (fetched != null) {
                // Show at most ten keys
                if (fetched.size > 10) fetched.subList(0, 10) else fetched
            } else {
                o0oooOo0_2.oOO00O0o(*arrayOf<SearchKey>())
            }
        }
    } catch (ignored: Exception) {
        null
    }

    if (keys != null) {
        hotwords.value = Resource.Success(o0oooOo0_2.o00o0oOO(keys))
    } else if (hotwords.value?.isSuccess != true) {
        hotwords.value = Resource.Error(
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 135),
            ArrayList()
        )
    }
}
