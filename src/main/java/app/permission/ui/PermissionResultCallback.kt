/*
 * Turns one RxPermissions result into a Boolean for the caller and writes a cache entry for each
 * outcome. A grant reports true, and a denial that still allows a rationale reports false. A
 * denial without a rationale also reports false, but first shows a PermissionDialogFragment whose
 * arguments hold two string resources. That dialog's message key is stored with the activity's
 * description, so ConfirmClickListener and OpenSettingsClickListener can write under the same key
 * when tapped.
 */
package app.permission.ui

import androidx.fragment.app.FragmentActivity
import app.context.AppContext
import app.base.scene.R
import app.store.mmkv.CacheHelper

class PermissionResultCallback<T : Any>(
    private val callback: (Boolean) -> Unit,
    private val activity: FragmentActivity
) : io.reactivex.rxjava3.functions.Consumer<T> {
    override fun accept(it: T) {
        // The cast throws ClassCastException if the item is anything other than a Permission; T
        // only satisfies the Consumer interface.
        val result = it as com.tbruyelle.rxpermissions3.Permission
        if (result.granted) {
            CacheHelper.saveValue(
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 46),
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 78)
            )
            callback.invoke(true)
        } else if (result.shouldShowRequestPermissionRationale) {
            CacheHelper.saveValue(
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 123),
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 251)
            )
            callback.invoke(false)
        } else {
            // Denied without a rationale: explain and offer the system settings
            CacheHelper.saveValue(
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 246),
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 37)
            )
            val writePermission = AppContext.getResources().getString(R.string.scenes_write_phone_permission)
            val sceneTip = AppContext.getResources().getString(R.string.scenes_clean_need_permiss)
            val bundle = o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oOOO0o0o(byteArrayOf(), 133, sceneTip)
            bundle.putString(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 133), writePermission)
            bundle.putString(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 84), sceneTip)
            val dialog = PermissionDialogFragment().apply {
                arguments = bundle
            }
            val dialogTag = o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 135)
            // The message must be set before the dialog is shown, because both button listeners
            // store under this key through a non-null assertion.
            dialog.message = dialogTag
            CacheHelper.saveEntry(dialogTag, activity.toString())
            dialog.initialIndex(
                activity.supportFragmentManager,
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 45)
            )
            // The caller receives false at once; what the user later does in the dialog does not
            // change this answer.
            callback.invoke(false)
        }
    }
}
