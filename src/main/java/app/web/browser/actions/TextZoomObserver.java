/*
 * Observer that reapplies the stored text-zoom option to the NewsActivity's WebView whenever the
 * observed Resource changes; the Resource's content is not read. It takes the option from
 * SettingsHolder, looks up the view model and the WebView, and passes a percentage to
 * WebSettings.setTextZoom.
 */
package app.web.browser.actions;

import android.webkit.WebSettings;
import android.webkit.WebView;

import app.download.Resource;
import app.lifecycle2.Observer2;
import app.news.NewsActivity;
import lib.ui.animation3.font.SettingsHolder;
import tools.text.codec.decoder.StringDecoder;
import java.util.Objects;
import support.runtime.checks.Preconditions;

public final class TextZoomObserver implements Observer2 {
    public final NewsActivity presenter;

    public TextZoomObserver(NewsActivity activity) {
        this.presenter = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        NewsActivity newsActivity = this.presenter;
        Resource resource = (Resource) obj;
        NewsActivity.Companion companion = NewsActivity.Companion;
        Preconditions.checkNotNullParameter(newsActivity, StringDecoder.decode(new byte[]{}, 3));
        SettingsHolder settingsHolder = SettingsHolder.INSTANCE;
        // The setting is fetched on every change, so a new option takes effect the next time the
        // Resource is emitted.
        int textZoom = SettingsHolder.getSettings().getTextZoom();
        WebViewModel viewModel = (WebViewModel) newsActivity.getViewModel();
        WebView webView = newsActivity.getBinding().webView;
        Preconditions.checkNotNullExpressionValue(webView, StringDecoder.decode(new byte[]{}, 72));
        // requireNonNull throws NullPointerException if the activity returns no view model.
        Objects.requireNonNull(viewModel);
        Preconditions.checkNotNullParameter(webView, StringDecoder.decode(new byte[]{}, 134));
        WebSettings settings = webView.getSettings();
        // Example: a stored 2 takes the inner branch and sets 140, while 0 or 3 fall through to
        // the default of 100.
        Preconditions.checkNotNullExpressionValue(settings, StringDecoder.decode(new byte[]{}, 223));
        // Stored option 1 maps to 120%, 2 to 140%, anything else to 100%.
        settings.setTextZoom(textZoom != 1 ? textZoom != 2 ? 100 : 140 : 120);
    }
}
