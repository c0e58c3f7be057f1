package oOO0OO00.ooOO0.oO0Oo00o

/** Which answer a call's await takes: [FIRST], the call's own first response (the only one its callers use). */
enum class ooOO0 {
    FIRST
}
