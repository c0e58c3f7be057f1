package app.clean.fragment

import app.model.QueryOptions
import app.core.clean.viewmodel.JunkTask

class ItemSelectAction(val parent: TencentCleanFragment): (Boolean, QueryOptions) -> Unit {
    override fun invoke(checked: Boolean, data: QueryOptions) {
        val vm = parent.getViewModel() as JunkTask
        val cache = vm.getSchedule()
        if (checked) {
            cache.setStartTime(cache.getStartTime() + data.getTimeout())
            // Drop an earlier entry so the item is listed only once
            if (cache.getItems()?.contains(data) == true) {
                cache.getItems()?.remove(data)
            }

            cache.getItems()?.add(data)
        } else {
            cache.setStartTime(cache.getStartTime() - data.getTimeout())
            if (cache.getItems()?.contains(data) == true) {
                cache.getItems()?.remove(data)
            }
        }

        vm.getNotifier().update(cache)
    }
}
