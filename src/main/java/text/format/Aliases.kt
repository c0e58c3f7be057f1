/*
 * StringHelper here is Outlines, the helper object reached under many forwarding names.
 */
package text.format

typealias StringHelper = tools.text.codec.outline.Outlines
