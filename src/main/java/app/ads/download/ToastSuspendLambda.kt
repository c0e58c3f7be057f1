package app.ads.download

import android.widget.Toast
import tools.text.codec.decoder.StringDecoder as Decoder

fun showToast() {
        val toast = Toast.makeText(
            BaseLayer.appContext(),
            Decoder.decode(byteArrayOf(), 32),
            Toast.LENGTH_SHORT
        )
        toast.show()
    }
