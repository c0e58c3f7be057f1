package o0oooOo0.oOooO0OO.ooOO0

typealias o0OoOoO = com.tbruyelle.rxpermissions3.RxPermissions
typealias ooOO0 = com.tbruyelle.rxpermissions3.Permission
