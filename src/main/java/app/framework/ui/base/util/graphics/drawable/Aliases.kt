/*
 * Names DialogBackgroundDrawable AlbumGuideBackground here; both names denote one type.
 */
package app.framework.ui.base.util.graphics.drawable

typealias AlbumGuideBackground = app.base.drawable.DialogBackgroundDrawable
