/*
 * Here LogUtil names the Outlines type; the alias adds no behaviour.
 */
package app.common.view.helper.util

typealias LogUtil = tools.text.codec.outline.Outlines
