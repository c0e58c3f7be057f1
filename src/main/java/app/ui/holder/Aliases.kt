/*
 * Lets this package name RecycledItemBinding as AppSwitchViewHolder; both are one type.
 */
package app.ui.holder

typealias AppSwitchViewHolder = app.preview.ui.databinding.RecycledItemBinding
