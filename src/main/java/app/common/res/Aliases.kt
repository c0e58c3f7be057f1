/*
 * Gives the Outlines type the local name ResourceUtils, with no added behaviour.
 */
package app.common.res

typealias ResourceUtils = tools.text.codec.outline.Outlines
