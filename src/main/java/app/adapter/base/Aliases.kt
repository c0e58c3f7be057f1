/*
 * Names BaseQuickAdapter BaseAdapter here, passing both type parameters through.
 */
package app.adapter.base

typealias BaseAdapter<T, VH> = com.chad.library.adapter.base.BaseQuickAdapter<T, VH>
