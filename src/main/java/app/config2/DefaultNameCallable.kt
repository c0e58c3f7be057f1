package app.config2

import tools.text.codec.decoder.StringDecoder
import java.util.concurrent.Callable

object DefaultNameCallable : Callable<String> {

    override fun call(): String {
        return StringDecoder.decode(byteArrayOf(), 177)
    }
}
