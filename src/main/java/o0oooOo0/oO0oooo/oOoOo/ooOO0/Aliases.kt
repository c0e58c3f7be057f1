package o0oooOo0.oO0oooo.oOoOo.ooOO0

typealias o0o00o = com.google.gson.annotations.SerializedName
