/*
 * Lets this package refer to DialogBackgroundDrawable under the name PageFragment.
 */
package app.ui.base.common.view.shape.drawable

typealias PageFragment = app.base.drawable.DialogBackgroundDrawable
