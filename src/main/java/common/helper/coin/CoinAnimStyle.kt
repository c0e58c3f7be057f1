package common.helper.coin

/** How the coin count moves to a new balance; the ordinal picks the animator. */
enum class CoinAnimStyle {
    DEFAULT,
    JUMPING,
    SCALING,
    FADING
}
