package app.point.state

import app.backup.item.BackupEntry
import app.point.item.PointItem
import java.math.BigDecimal
import java.util.LinkedHashMap
import app.lifecycle2.oOo0oooO
import app.lifecycle2.oo00oOo

class PointState: oOo0oooO() {
	val checkedMap = mutableMapOf<Int,Boolean>()

	var items = mutableMapOf<Int, PointItem>()
	var checkedStates = oo00oOo<MutableMap<Int, Boolean>>(LinkedHashMap())
	var balance    = oo00oOo(BigDecimal.ZERO)
	var title = oo00oOo("")

	fun setChecked(position: Int, value: Boolean){
		checkedMap[position] = value
		checkedStates.oOoOOOO0(checkedMap)
	}

	val selectionMap = mutableMapOf<String, Boolean>()
	var selectedItems = oo00oOo<Set<BackupEntry>>(mutableSetOf())
	var loading = oo00oOo(false)
	var message = oo00oOo("")

	/** The installed apps the pages list; every page reads the same set. */
	var apps = oo00oOo<MutableSet<BackupEntry>>(LinkedHashSet())
	val tabList get() = apps
	val appEntries get() = apps
	val filterMap get() = checkedStates
	val checkState get() = selectionMap
	var packageChange = oo00oOo<Boolean>()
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
