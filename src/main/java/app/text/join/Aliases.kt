/*
 * TextJoin is Outlines under another name for this package.
 */
package app.text.join

typealias TextJoin = tools.text.codec.outline.Outlines
