/*
 * Lets code in this package use the changebg FragmentModelShowBinder under its binding name.
 */
package app.background.thumbnail.changebg.databinding

typealias ChangeBgFragmentModelShowBinding = app.databinding.module.changebg.binding.FragmentModelShowBinder
