/*
 * Lets this package use DialogBackgroundDrawable from the base drawable package.
 */
package app.base.lib.common.core.widget.drawable

typealias DialogBackgroundDrawable = app.base.drawable.DialogBackgroundDrawable
