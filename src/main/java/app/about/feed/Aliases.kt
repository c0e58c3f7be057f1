/*
 * Gives OpenFeedRunnable the second name AboutEntryAction in this package.
 */
package app.about.feed

typealias AboutEntryAction = OpenFeedRunnable
