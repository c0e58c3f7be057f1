/*
 * Gives a layout binding class from another package a name here.
 */
package app.main.core.databinding

typealias FlashlightButtonHolder = app.ad.databinding2.binding.LayoutWelcome1ConfirmBinding
