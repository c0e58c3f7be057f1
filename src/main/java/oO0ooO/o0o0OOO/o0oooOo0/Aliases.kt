package oO0ooO.o0o0OOO.o0oooOo0

typealias oO0oooo_2 = androidx.recyclerview.widget.ItemTouchHelper
typealias oOO0OO00_2 = androidx.recyclerview.widget.GridLayoutManager
typealias oo00oOo = androidx.recyclerview.widget.PagerSnapHelper
typealias oo0oOoOO_2 = androidx.recyclerview.widget.LinearLayoutManager
typealias oooOoOOo_2 = androidx.recyclerview.widget.DividerItemDecoration
