/*
 * SheetViewModel is BaseLayer itself, so both names give the same view model class.
 */
package app.tormevex.ui

typealias BaseLayerFactory = ViewModelFactory
typealias SheetViewModel = BaseLayer
