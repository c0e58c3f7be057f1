/*
 * Writes a check box toggle into the owning adapter's shared selection state, then has the adapter
 * refresh how its checks are shown.
 */
package app.manager.adapter

import android.widget.CompoundButton

class CheckedChangeListener(
    private val owner: AppCleanupAdapter,
    private val position: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // The key is the position stored on the list element, not this row's index: a row at index
        // 2 whose element holds position 7 updates key 7.
        owner.selection.checkState[owner.dataList.elementAt(position).position] = isChecked
        owner.refreshCheckState()
    }
}
