package app.notification2

import app.feedback.GsonHolder
import app.feedback.MmkvHolder
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

/** The app-list state's members under the names the loader and the app reminder page use. */
var IconCache.savedSelections: HashMap<String, String>
    get() = labelCache
    set(value) {
        labelCache = value
    }

/** The apps whose reminders are on (package name to package name): the listener collects theirs. */
val IconCache.selectedNames: HashMap<String, String>
    get() = textCache

/** The apps switched off on a first run; their names are not in these sources (the list stays empty). */
val IconCache.excludedNames: ArrayList<String>
    get() = keyList

/** The loaded app list, announced once loaded. */
val IconCache.selectionEvent: androidx.lifecycle.MutableLiveData<Any>
    get() = observableLazy.value

/** The MMKV key the switched-off apps are kept under (the loader reads them from it). */
val IconCache.savedSelectionsKey: String
    get() = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 98)

val MmkvHolder.instance: MMKV
    get() = mmkvLazy.value

val GsonHolder.instance: Gson
    get() = gsonLazy.value
