/*
 * Handles taps on the rows of a PointFragment list. Only taps on the fixit button count, and the
 * row's TypedValue2 type picks the action. One type binds TabsDelegate to the fragment's context.
 * Another asks for a runtime permission through RxPermissions: when it is granted, the menu list
 * is reloaded through the fragment's PointViewModel, and when it is denied, a toast is posted.
 * Errors from the permission request go to PointErrorHandler.
 */
package app.point.fragment

import android.view.View
import app.model3.TypedValue2
import app.point.R
import app.config2.TabsDelegate
import app.ui.base.OnItemClickListener
import ui.toast.ToastUtils
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.kotlin.subscribeBy as o0oooOo0

class PointMenuClickListener(private val host: PointFragment) :
	OnItemClickListener<Any> {
	override fun onItemClick(view: View, position: Int, item: Any) {
		// Any item that is not a TypedValue2 makes this cast throw a ClassCastException.
		item as TypedValue2
		if (view.id == R.id.fixit_btn)
			with(host) {
				when (item.type) {
					o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 187) -> {
					}
					oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 255) -> TabsDelegate.bind(requireContext())
					o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 8) -> {
						// Request the permission, then reload the menu list once it is granted
						arrayOf<String>().let { strings: Array<String> ->
							activity?.let { fragmentActivity ->
								RxPermissions(fragmentActivity)
									.request(*strings.copyOf(1))
									.o0oooOo0(PointErrorHandler) { granted: Boolean ->
										if (granted) {
											// If the fragment's view model is not a
											// PointViewModel, this cast throws a
											// ClassCastException.
											with(getViewModel() as PointViewModel) {
												viewModelScope.launch {
													// viewModelScope runs on the main dispatcher, so
													// setValue is allowed here, whereas fetchData uses
													// postValue.
													menuItemsSource.setValue(
														stateHolder.value.listSource.value.fetchItems()
													)
												}
											}
										} else ToastUtils.postToast(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 231))
									}
							}
						}
					}
					oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 20) -> {
					}
					oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 84) -> {
					}
					else -> {
					}
				}
			}
	}
}
