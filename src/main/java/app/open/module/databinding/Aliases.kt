/*
 * Names the ad module's web dialog binding DialogWebBinding in this package.
 */
package app.open.module.databinding

typealias DialogWebBinding = app.ad.databinding2.binding.DialogWebBinding2
