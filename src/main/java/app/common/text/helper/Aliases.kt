package app.common.text.helper

/**
 * Gives the Outlines type the local name StringHelpers, with no added behaviour.
 */
typealias StringHelpers = tools.text.codec.outline.Outlines
