package core.ui.base.common.component.image

/** How an image is loaded. */
enum class LoadStrategy {
    DEFAULT
}
