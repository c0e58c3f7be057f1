package app.model.data

/**
 * Pairs a stamp and a reading in one record compared by value.
 */
data class PhraseSession(
    val stamp: Stamp,
    val reading: Reading
)
