/*
 * Makes the core util WebToolbarBinding usable here under the same name.
 */
package app.feature.main.ui.databinding

typealias WebToolbarBinding = app.databinding.core.util.binding.WebToolbarBinding
