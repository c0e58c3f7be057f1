/*
 * Checks for and requests an access right along two paths, chosen by platform version. On Android
 * 11 and above, access means UriPermissionHelper reports a persisted URI. If none exists, a route
 * is opened with the permission name, and that page answers through UriPermissionHelper.callback.
 * Below Android 11, the runtime permission is checked, and if it is missing it is requested
 * through RxPermissions, with PermissionResultCallback turning the result into the Boolean.
 * hasPermission applies the same version split without prompting.
 */
package app.permission.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.keyboard.BooleanCallbackAdapter
import app.keyboard.UriPermissionHelper
import app.store.mmkv.CacheHelper
import java.util.function.Consumer
import io.reactivex.rxjava3.internal.operators.observable.ObservableJust
import com.tbruyelle.rxpermissions3.RxPermissions

object PermissionUtils {
    @SuppressLint("NewApi")
    @JvmStatic
    fun requestPermission(mActivity: Context, permission: String, callback: Consumer<Boolean>) {
        CacheHelper.saveEntry(
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 182),
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 184)
        )
        if (UriPermissionHelper.isAndroid11OrAbove()) {
            // If a persisted URI already exists, the callback receives true synchronously and
            // nothing else runs.
            if (UriPermissionHelper.hasPersistedUri(mActivity)) {
                callback.accept(true)
            } else {
                val resultLambda: (Boolean) -> Unit = { res ->
                    callback.accept(res)
                    CacheHelper.saveValue(
                        o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 8),
                        oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 247)
                    )
                }
                // Checked again before navigating; if it is now true, the wrapped lambda answers
                // true and also writes its cache entry.
                if (UriPermissionHelper.hasPersistedUri(mActivity)) {
                    resultLambda.invoke(true)
                } else {
                    // The opened page reports its result through this callback
                    UriPermissionHelper.callback = BooleanCallbackAdapter(resultLambda)
                    o0oooOo0.oo0oo0oo.ooOO0.ooOO0.oOoOo.ooOO0.oOoo00oO()
                        .build(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 5))
                        .withString(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 124), permission)
                        .navigation()
                }
            }
        } else {
            // Below Android 11 an activity is needed for RxPermissions and the dialog; with any
            // other Context the method returns without ever calling the callback.
            if (mActivity !is FragmentActivity) {
                return
            }
            val activity = mActivity as FragmentActivity
            val resultLambda: (Boolean) -> Unit = { res ->
                callback.accept(res)
            }
            // Below Android 11, hasPermission takes the ContextCompat branch, so this checks the
            // runtime permission.
            if (!hasPermission(activity)) {
                val rxPermissions = RxPermissions(activity)
                CacheHelper.saveEntry(
                    oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 45),
                    activity.toString()
                )
                val permissions = arrayOf<String>()
                // Each Permission item is delivered to PermissionResultCallback, which reports the
                // Boolean and may show the settings dialog.
                ObservableJust(RxPermissions.o0o00o)
                    .o0oooOo0(o0oooOo0.oOooO0OO.ooOO0.oOoOo(rxPermissions, permissions))
                    .oooOoOOo(
                        PermissionResultCallback(resultLambda, activity),
                        oOOoOoOO.ooOO0.ooOO0.o0OoOoO.oOoo00oO.ooOO0.o0oooOo0_4,
                        oOOoOoOO.ooOO0.ooOO0.o0OoOoO.oOoo00oO.ooOO0.o0o00o
                    )
            } else {
                resultLambda.invoke(true)
            }
        }
    }

    @JvmStatic
    fun hasPermission(context: Context): Boolean {
        // Uses the same version split as requestPermission but never prompts and writes no cache
        // entry.
        return if (UriPermissionHelper.isAndroid11OrAbove()) {
            UriPermissionHelper.hasPersistedUri(context)
        } else {
            ContextCompat.checkSelfPermission(
                context,
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 93)
            ) == PackageManager.PERMISSION_GRANTED
        }
    }
}
