package oOO00O0o.oo0oOoOO

typealias o0OoOoO = kotlin.ranges.IntRange
