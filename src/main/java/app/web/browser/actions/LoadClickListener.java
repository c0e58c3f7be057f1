/*
 * Click listener that loads a page in the NewsActivity's WebView through its WebViewModel. It
 * prefers the URL the view model last recorded over the activity's own url.
 */
package app.web.browser.actions;

import android.view.View;
import android.webkit.WebView;

import app.news.NewsActivity;
import tools.text.codec.decoder.StringDecoder;
import tools.text.codec.decoder.ByteArrayStringDecoder;
import support.runtime.checks.Preconditions;

public final class LoadClickListener implements View.OnClickListener {

    public final NewsActivity presenter;

    public LoadClickListener(NewsActivity activity) {
        this.presenter = activity;
    }

    @Override
    public final void onClick(View view) {
        NewsActivity newsActivity = this.presenter;
        NewsActivity.Companion companion = NewsActivity.Companion;
        Preconditions.checkNotNullParameter(newsActivity, StringDecoder.decode(new byte[]{}, 24));
        WebViewModel viewModel = newsActivity.getViewModel();
        WebView webView = newsActivity.getBinding().webView;
        Preconditions.checkNotNullExpressionValue(webView, ByteArrayStringDecoder.decode(new byte[]{}, 61));
        // currentUrl is read first so that a retry returns to the last recorded page; the
        // activity's url field is used only when currentUrl is null.
        String str = newsActivity.getViewModel().currentUrl;
        if (str == null) {
            str = newsActivity.url;
        }
        viewModel.loadUrl(webView, str);
    }
}
