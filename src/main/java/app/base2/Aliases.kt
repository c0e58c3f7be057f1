/*
 * Lets this package refer to DefaultApiViewModel under the name PageFragment.
 */
package app.base2

typealias PageFragment = app.base2.DefaultApiViewModel
