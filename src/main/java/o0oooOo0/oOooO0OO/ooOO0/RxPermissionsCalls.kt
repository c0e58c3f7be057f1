package o0oooOo0.oOooO0OO.ooOO0

import com.tbruyelle.rxpermissions3.Permission
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.core.ObservableTransformer

/** RxPermissions.ensureEach: each item of the upstream asks for [permissions] and emits one result a permission. */
fun <T : Any> oOoOo(rxPermissions: RxPermissions, permissions: Array<String>): ObservableTransformer<T, Permission> =
    rxPermissions.ensureEach(*permissions)
