package app.clean.fragment

import app.model.QueryOptions
import app.core.clean.viewmodel.JunkTask
import app.clean.fragment.ListDefaults as ItemChangeObserver

class ItemListReplaceAction(val parent: ItemChangeObserver) : (ArrayList<QueryOptions>) -> Unit {

    override fun invoke(data: ArrayList<QueryOptions>) {
        val vm = parent.parent.getViewModel()as JunkTask
        vm.getSchedule().setItems(arrayListOf())
        vm.getSchedule().setEndTime(0)
        vm.getSchedule().setStartTime(0)
        for (d in data) {
            vm.getSchedule().setEndTime(vm.getSchedule().getEndTime() +d.getTimeout())
            vm.getSchedule().setStartTime(vm.getSchedule().getStartTime() +d.getTimeout())
        }

        vm.getSchedule().getItems()?.clear()
        vm.getSchedule().getItems()?.addAll(data)
        vm.getNotifier().update(vm.getSchedule())
    }
}
