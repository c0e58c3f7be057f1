/*
 * Supplies the four screen-edge insets (top, bottom, left, right) as integers.
 */
package app.core

interface ScreenInsets {
    val topInset: Int

    val bottomInset: Int

    val leftInset: Int

    val rightInset: Int
}
