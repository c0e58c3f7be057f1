/*
 * Asks for runtime permissions through RxPermissions and passes the single grant result to a
 * Boolean callback.
 */
package app.cache.kv

import androidx.fragment.app.FragmentActivity
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.internal.functions.Functions

object ImageSaveBridge {
    fun saveWithCallback(
        context: FragmentActivity,
        imageUrls: Array<String>,
        originalPic: Array<String> = emptyArray(),
        callback: (Boolean) -> Unit
    ) {
        val permissionList = listOf(*imageUrls)
        // request emits one Boolean, true only if all are granted.
        RxPermissions(context)
            .request(*permissionList.toTypedArray())
            .subscribe(ResultConsumer(callback), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
    }
}
