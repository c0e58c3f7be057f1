/*
 * Re-exports DialogBackgroundDrawable from app.base.drawable under the same name.
 */
package app.common.ui.base.view.drawable.background

typealias DialogBackgroundDrawable = app.base.drawable.DialogBackgroundDrawable
