/*
 * Holds the two image views of one list row, looked up once by id when the holder is created.
 */
package app.ui.background.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.camera.dispatch.R

class BigImageHolder(view: View) : RecyclerView.ViewHolder(view) {

    val modelImage: ImageView = view.findViewById(R.id.item_image_model)

    val bigImage: ImageView = view.findViewById(R.id.item_image_big)
}
