/*
 * Lets code in this package name DustFragmentBinding as AppContextHolder; both names denote one
 * type.
 */
package app.databinding.layout

typealias AppContextHolder = app.databinding.DustFragmentBinding
