/*
 * BaseItemBinder<T, VH> is the UI module's ListAdapterBase under another name.
 */
package app.drarerio.core.base

typealias BaseItemBinder<T, VH> = app.ui.base.ListAdapterBase<T, VH>
