/*
 * Local names for three binding classes from the ad module, under which this package refers to
 * them.
 */
package app.databinding2.databinding

typealias AdDialogBinding = app.ad.databinding2.binding.DialogAdBinding
typealias PermissionDialogBinding = app.ad.databinding2.binding.LayoutWelcome1Binding
typealias PermissionItemBinding = app.ad.databinding2.binding.ItemPermissionsBinding
