package app.imagepicker.popup

import android.util.Log
import android.view.MotionEvent
import android.view.View
import tools.text.codec.decoder.StringDecoder as TextCodec
import tools.text.codec.decoder.StringDecoder as Strings

class OutsideTouchListener(val popup: ImageFolderPopup) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_OUTSIDE) {
            Log.i( TextCodec.decode(byteArrayOf(), 33)
                , Strings.decode(byteArrayOf(), 89)
            )
            popup.dismiss()
        }
        return false
    }
}
