/*
 * Top-level form of Float.formatFloat, passing value and decimal straight through.
 */
package app.ui.animation2

fun formatFloat(value: Float, decimal: Int): String = value.formatFloat(decimal)
