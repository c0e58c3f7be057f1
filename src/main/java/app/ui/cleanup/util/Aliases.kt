/*
 * Gives PrefsCompat.EditorCompat a second, shorter name, ApplyCompat; both names denote the same
 * type.
 */
package app.ui.cleanup.util

typealias ApplyCompat = app.ui.cleanup.util.PrefsCompat.EditorCompat
