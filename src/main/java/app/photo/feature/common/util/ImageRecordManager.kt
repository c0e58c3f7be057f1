package app.photo.feature.common.util

import androidx.fragment.app.Fragment
import com.tbruyelle.rxpermissions3.RxPermissions

object ImageRecordManager {
    /** Asks for [permissions] for the page of [fragment] and tells [callback] whether all are granted */
    fun onRecordGranted(fragment: Fragment, permissions: Array<String>, callback: (Boolean) -> Unit) {
        RxPermissions(fragment).request(*permissions).subscribe { callback(it) }
    }
}
