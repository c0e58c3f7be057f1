package app.camera.home

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import app.magic.ui.R
import app.share.model.ShareImage

/**
 * The magic camera's result page as its save button's listener names it (no file holds it): the effect results of
 * one photo, the selected one shown, a save button and a tip line that tells how the save went. Nothing in these
 * sources opens it; its host passes the results in [resultItems].
 */
class FenriZaResultFragment : Fragment() {

    /** One effect result and whether it has been saved to the gallery. */
    class ResultItem(val result: ShareImage?) {
        var isSaved = false
    }

    val resultItems = mutableListOf<ResultItem>()
    var selectedIndex = 0

    lateinit var resultImage: ImageView
    lateinit var saveButton: AppCompatButton
    lateinit var tipText: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.magic_fragment_result, container, false)
        resultImage = view.findViewById(R.id.result_image)
        saveButton = view.findViewById(R.id.save_button)
        tipText = view.findViewById(R.id.tip_text)
        saveButton.setOnClickListener(SaveResultClickListener(this))
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        resultItems.getOrNull(selectedIndex)?.result?.bitmap?.let { resultImage.setImageBitmap(it) }
    }

    /** Shows [message], green when the picture was saved, red when not. */
    fun showSaveTips(message: String, saved: Boolean) {
        tipText.text = message
        tipText.setTextColor(if (saved) Color.parseColor("#FF2E7D32") else Color.parseColor("#FFC62828"))
        tipText.visibility = View.VISIBLE
    }
}
