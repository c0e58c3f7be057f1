package app.wallpaper.detail

import androidx.lifecycle.MutableLiveData
import app.network.http.HttpClientFactory
import okhttp3.OkHttpClient
import ui.preview.progress.PreviewProgressButton

/** The detail page's download client, under the name `DownloadBitmapCoroutine` asks for it. */
internal fun HttpClientFactory.client(logging: Boolean, cache: Boolean): OkHttpClient = create(logging, cache)

/** The "use" button's text, under the names the detail page's parts set it. */
internal fun PreviewProgressButton.setPlayText(text: String) = setContent(text)

internal fun PreviewProgressButton.setStatusText(text: String) = setContent(text)
