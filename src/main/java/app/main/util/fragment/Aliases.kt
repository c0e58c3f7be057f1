/*
 * Exposes the core FragmentHelper utility under this package's name.
 */
package app.main.util.fragment

typealias FragmentHelper = app.sdk.core.util.FragmentHelper
