/*
 * Applies one item's check change to the view model's schedule and then sends the schedule to the
 * notifier. Checking adds the item's timeout to startTime and appends the item. Unchecking
 * subtracts the timeout and removes the item.
 */
package app.clean.fragment

import app.model.QueryOptions
import app.core.clean.viewmodel.JunkTask

class ItemSelectAction(val parent: TencentCleanFragment): (Boolean, QueryOptions) -> Unit {
    override fun invoke(checked: Boolean, data: QueryOptions) {
        val vm = parent.getViewModel() as JunkTask
        val cache = vm.getSchedule()
        if (checked) {
            // The timeout is added again even when the item is already listed.
            cache.startTime = cache.startTime + data.timeout
            // Drop an earlier entry so the item is listed only once
            if (cache.items?.contains(data) == true) {
                cache.items?.remove(data)
            }

            cache.items?.add(data)
        } else {
            cache.startTime = cache.startTime - data.timeout
            if (cache.items?.contains(data) == true) {
                cache.items?.remove(data)
            }
        }

        vm.getNotifier().update(cache)
    }
}
