package app.manager.install

// The same do-nothing row listeners and the same sort orders under the names the pages use
typealias EmptyIntCallbackA = EmptyIntCallback
typealias ExpressAdManagerCallback = NoOpPageCallback
typealias AppListComparator = ReverseIdComparator<Any>
typealias EntryKeyComparator = ReverseIdComparator<Any>
typealias AppEntryComparator<T> = LabelAscComparator<T>
typealias AppEntryOrderComparator<T> = LabelDescComparator<T>
