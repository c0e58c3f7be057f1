/*
 * Mutable holder for one search keyword, used as a list item.
 */
package app.quavilor.search

class SearchKey(
    var keyword: String = ""
)
