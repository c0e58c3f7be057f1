/*
 * Holds the list of menu items as LiveData. fetchData fills the list from the ServiceHolder in a
 * coroutine, and PointMenuClickListener refreshes the same source after a permission is granted.
 */
package app.point.fragment

import app.feature.store.repository.ServiceHolder
import app.model3.TypedValue2
import app.ui.base.vm.BaseViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class PointViewModel : BaseViewModel() {

    /**
     * The ServiceHolder is created on first access and then reused.
     */
    val stateHolder: Lazy<ServiceHolder> = lazy { ServiceHolder() }
    val menuItemsSource = MutableLiveData<List<TypedValue2>>()
    /**
     * This starts as the same object as menuItemsSource, and reassigning it detaches the two.
     */
    var menuItems: MutableLiveData<List<TypedValue2>> = menuItemsSource

    /** Loads the points to fix into [menuItemsSource]. */
    fun fetchData() {
        viewModelScope.launch {
            menuItemsSource.postValue(stateHolder.value.listSource.value.fetchItems())
        }
    }

}
