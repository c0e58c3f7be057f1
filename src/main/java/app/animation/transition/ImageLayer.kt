/*
 * Names four image layer kinds: DEFAULT, SINGLE, LAYER and SCALE.
 */
package app.animation.transition

enum class ImageLayer {
    DEFAULT,
    SINGLE,
    LAYER,
    SCALE
}
