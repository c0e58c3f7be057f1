/*
 * Names the news video item binding SelectionState in this package.
 */
package app.news.databinding.view

typealias SelectionState = app.module.news.databinding.impl.ItemNewsVideoBinding
