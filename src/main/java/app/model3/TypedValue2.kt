package app.model3

// value wrapper for type differentiation
data class TypedValue2(val type: String)
