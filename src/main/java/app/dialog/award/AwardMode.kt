package app.dialog.award

/** Which dialog the idiom game shows after an answer. */
enum class AwardMode {
    NONE,
    AWARD,
    PHRASE_WRONG_TIPS
}
