/*
 * StringHelper is Outlines under another name, usable by Kotlin code here.
 */
package app.support.strings.core

typealias StringHelper = tools.text.codec.outline.Outlines
