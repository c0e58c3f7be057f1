package app.manager.install

import android.text.Editable
import android.text.TextWatcher
import cleanup.appmanager.AppManagerActivity

/** Hands the search box's text to the pages, which filter their lists by it. */
class SearchTextWatcher(private val activity: AppManagerActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        activity.viewModel.message.value = s?.toString() ?: ""
    }
}
