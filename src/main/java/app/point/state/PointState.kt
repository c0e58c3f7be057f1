package app.point.state

import app.backup.item.BackupEntry
import app.point.item.PointItem
import java.math.BigDecimal
import java.util.LinkedHashMap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PointState: ViewModel() {
	val checkedMap = mutableMapOf<Int,Boolean>()

	var items = mutableMapOf<Int, PointItem>()
	var checkedStates = MutableLiveData<MutableMap<Int, Boolean>>(LinkedHashMap())
	var balance    = MutableLiveData(BigDecimal.ZERO)
	var title = MutableLiveData("")

	fun setChecked(position: Int, value: Boolean){
		checkedMap[position] = value
		checkedStates.setValue(checkedMap)
	}

	val selectionMap = mutableMapOf<String, Boolean>()
	var selectedItems = MutableLiveData<Set<BackupEntry>>(mutableSetOf())
	var loading = MutableLiveData(false)
	var message = MutableLiveData("")

	/** The installed apps the pages list; every page reads the same set. */
	var apps = MutableLiveData<MutableSet<BackupEntry>>(LinkedHashSet())
	val tabList get() = apps
	val appEntries get() = apps
	val filterMap get() = checkedStates
	val checkState get() = selectionMap
	var packageChange = MutableLiveData<Boolean>()
	val adapter get() = CheckedStore(checkedMap)
	val checkedStore get() = adapter

	/** Chooses the sort order [position] of a page (the popup's options and the tabs). */
	fun applySort(position: Int, value: Boolean) = setChecked(position, value)

	fun loadApps(position: Int, value: Boolean) = setChecked(position, value)
}

/** The sort orders chosen on the app pages. */
class CheckedStore(private val checked: MutableMap<Int, Boolean>) {
	fun getCheckedMap(): MutableMap<Int, Boolean>? = checked

	fun selectedStates(): MutableMap<Int, Boolean>? = checked
}
