package app.gallery.preview.actions

import android.content.Intent
import android.provider.MediaStore
import android.view.View

class PickImageClickListener(private val instance: MagnifierFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        val intent = Intent(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 142), MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        instance.startActivityForResult(intent, instance.requestCode)
    }

}
