package app.gallery.preview.actions

import android.view.View

class FinishActivityClickListener(private val instance: MagnifierFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        instance.requireActivity().finish()
    }

}
