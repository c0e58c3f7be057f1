/*
 * TextBuilders is Outlines under another name for this package.
 */
package app.text.build.util

typealias TextBuilders = tools.text.codec.outline.Outlines
