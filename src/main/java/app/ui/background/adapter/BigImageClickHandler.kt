package app.ui.background.adapter

import app.net.request.ImageRequest

/**
 * 空实现，忽略传入的请求
 */
val BigImageClickHandler: (imgRequest: ImageRequest) -> Unit = { imgRequest ->
}
