/*
 * Shows a short toast with a decoded message on BaseLayer's application context.
 */
package app.ads.download

import android.widget.Toast
import guard.runtime.strings.codec.Decoder

fun showToast() {
        val toast = Toast.makeText(
            BaseLayer.appContext(),
            Decoder.decode(byteArrayOf(), 32),
            Toast.LENGTH_SHORT
        )
        toast.show()
    }
