/*
 * Names three news bindings here: the plain news row, the tt fragment and the three-image row.
 */
package app.news.databinding

typealias AppItemViewHolder = app.module.news.databinding.impl.ItemNewsBinding
typealias NewsFragmentTtBinding = app.module.news.databinding.impl.FragmentTtBinding
typealias NewsImageItemBinding = app.module.news.databinding.impl.ItemNewsImage3Binding
