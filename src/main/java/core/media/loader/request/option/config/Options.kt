package core.media.loader.request.option.config

import com.bumptech.glide.request.RequestOptions
import core.ui.base.common.component.image.LoadStrategy

/** The options of an image request, chosen by its [LoadStrategy]. */
class Options private constructor(val requestOptions: RequestOptions) {

    companion object {
        fun ofType(strategy: LoadStrategy): Options = Options(
            when (strategy) {
                LoadStrategy.DEFAULT -> RequestOptions()
            }
        )
    }
}
