package app.point.fragment

import app.feature.store.repository.ServiceHolder
import app.model3.TypedValue2
import app.ui.base.vm.BaseViewModel
import app.lifecycle2.oo00oOo
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class PointViewModel : BaseViewModel() {

    val stateHolder: Lazy<ServiceHolder> = lazy { ServiceHolder() }
    val menuItemsSource = oo00oOo<List<TypedValue2>>()
    var menuItems: oo00oOo<List<TypedValue2>> = menuItemsSource

    /** Loads the points to fix into [menuItemsSource]. */
    fun fetchData() {
        viewModelScope.launch {
            menuItemsSource.postValue(stateHolder.value.listSource.value.fetchItems())
        }
    }

}
