/*
 * Lets this package refer to DeepLinkRouter by the name LinkOpener.
 */
package app.anim.links.opener

typealias LinkOpener = app.core.util.DeepLinkRouter
