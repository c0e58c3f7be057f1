/*
 * Names DividerDecoration SpacingItem here; both names denote one type.
 */
package app.framework.base.ui.common.widget.drawable

typealias SpacingItem = app.base.framework.core.common.widget.drawable.DividerDecoration
