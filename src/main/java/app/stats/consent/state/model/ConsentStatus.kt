/*
 * Lists four consent states; declaration order fixes each ordinal, from UNKNOWN at 0.
 */
package app.stats.consent.state.model

enum class ConsentStatus {
    UNKNOWN,
    REQUIRED,
    OBTAINED,
    NOT_REQUIRED
}
