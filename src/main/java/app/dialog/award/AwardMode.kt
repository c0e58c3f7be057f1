package app.dialog.award

/** Which dialog the idiom game shows after an answer. */
enum class AwardMode {
    NONE,
    AWARD,
    PHRASE_WRONG_TIPS;

    companion object {
        /** A right answer earns the award. */
        @JvmField
        val CORRECT = AWARD

        /** A wrong answer shows the tips. */
        @JvmField
        val WRONG = PHRASE_WRONG_TIPS
    }
}
