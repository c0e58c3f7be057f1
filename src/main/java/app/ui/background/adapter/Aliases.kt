/*
 * Gives BigImageHolder a second name, ShowBigImageViewHolder, for the same class.
 */
package app.ui.background.adapter

typealias ShowBigImageViewHolder = BigImageHolder
