/*
 * Wraps an inflated view as a list row holder and looks up no child views.
 */
package app.ui.background.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LoadingHolder(view: View) : RecyclerView.ViewHolder(view) {
    companion object {

    }
}
