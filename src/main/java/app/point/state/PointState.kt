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
	var checkedStates = oo00oOo<Map<Int, Boolean>>(LinkedHashMap())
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

}
