/*
 * Replaces the view model's schedule with a new list, so startTime and endTime both become the sum
 * of every item's timeout, and then sends the updated schedule to the notifier.
 */
package app.clean.fragment

import app.model.QueryOptions
import app.core.clean.viewmodel.JunkTask
import app.clean.fragment.ListDefaults as ItemChangeObserver

class ItemListReplaceAction(val parent: ItemChangeObserver) : (ArrayList<QueryOptions>) -> Unit {

    override fun invoke(data: ArrayList<QueryOptions>) {
        val vm = parent.parent.getViewModel()as JunkTask
        vm.getSchedule().items = arrayListOf()
        vm.getSchedule().endTime = 0
        vm.getSchedule().startTime = 0
        // Example: timeouts 3 and 5 leave both totals at 8, and an empty list leaves them at 0.
        for (d in data) {
            vm.getSchedule().endTime = vm.getSchedule().endTime +d.timeout
            vm.getSchedule().startTime = vm.getSchedule().startTime +d.timeout
        }

        vm.getSchedule().items?.clear()
        vm.getSchedule().items?.addAll(data)
        vm.getNotifier().update(vm.getSchedule())
    }
}
