/*
 * Lets this package name Outlines as BundleFactory; both are one type.
 */
package app.util.os.bundle

typealias BundleFactory = tools.text.codec.outline.Outlines
