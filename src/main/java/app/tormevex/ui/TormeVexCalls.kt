package app.tormevex.ui

import app.databinding.state.StringHelper
import app.download.Callback2
import app.rate.config.PromptConfig
import app.ui.ad.FullscreenAdActivity
import app.ui.state.PageState

// The members the TormeVex page and its factory use, under their names.

fun PageState.setAuthor(value: String?) {
    author = value
}

fun PageState.setDescription(value: String?) {
    description = value
}

fun PageState.setQuery(value: String) {
    query = value
}

fun PageState.setHeaders(value: Map<String, String>?) {
    headers = value
}

/** The page's [TormeVexFragment.completeListener]. */
@Suppress("UNCHECKED_CAST")
var TormeVexFragment.countCallback: Callback2<Int?>?
    get() = completeListener as Callback2<Int?>?
    set(value) {
        completeListener = value as Callback2<Int>?
    }

var FullscreenAdActivity.AdParams.isEnabled: Boolean
    get() = enabled
    set(value) {
        enabled = value
    }

var PromptConfig.isEnabled: Boolean
    get() = enabled
    set(value) {
        enabled = value
    }

var PromptConfig.isVisible: Boolean
    get() = visible
    set(value) {
        visible = value
    }

/** [StringHelper.translate] of a page-state text that the page has checked. */
fun StringHelper.translate(str: String?): String = translate(str!!)
