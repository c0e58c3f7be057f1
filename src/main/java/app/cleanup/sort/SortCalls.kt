package app.cleanup.sort

import app.list.adapter.BaseItemAdapter
import com.drakeet.multitype.MultiTypeAdapter

/** The sort popup's item click listener: marks the chosen option, runs it and closes the popup. */
typealias SortItemClickListener = TabBinder

/** The adapter a sort item binder is registered with, under the name the popup calls. */
internal fun BaseItemAdapter<*, *>.getAdapter(): MultiTypeAdapter = adapter

/** The items of a MultiType adapter, under the name the popup calls. */
internal fun MultiTypeAdapter.getItems(): List<Any> = items
