/*
 * Observes a resource carrying app config and replaces a BrowserFragment's web content with a
 * native news page once a config arrives. For a successful resource with a config, an appId match
 * gives a NewsTTFragment, tab index 1 gives a BaseLayer, and any other tab gives a
 * NewsMultiFragment, each built from the host's tab index and url. When a page is chosen, the web
 * fragment is removed, the page is stored as webModel, the loading view is hidden and the page is
 * shown through the child fragment manager. Otherwise the loading view is made visible.
 */
package browser.ui;

import android.os.Bundle;

import android.view.View;
import app.config.DefaultTagLogger;
import app.session.model.AppConfig;
import app.logging.TaggedLogger;
import app.download.Resource;
import app.keyboard.DialogShower;
import app.main.news.feed.PageFragment;
import app.news.multi.NewsMultiFragment;
import app.news.single.BaseLayer;
import app.news.feed.ui.NewsTTFragment;
import app.module.news.databinding.impl.FragmentContainerBinding;
import tools.text.codec.outline.BundleUtils;
import tools.text.codec.decoder.StringDecoder;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import app.lifecycle2.Observer2;
import tools.text.codec.decoder.TextDecoder;
import support.runtime.checks.Preconditions;

public final class FragmentSwitchObserver implements Observer2 {
    public final BrowserFragment host;

    public FragmentSwitchObserver(BrowserFragment browserFragment) {
        this.host = browserFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        BrowserFragment browserFragment = this.host;
        Resource resource = (Resource) obj;
        BrowserFragment.Companion companion = BrowserFragment.Companion;
        Preconditions.checkNotNull(browserFragment, StringDecoder.decode(new byte[]{}, 75));
        Preconditions.checkArgument(resource, TextDecoder.decode(new byte[]{}, 254));
        Fragment fragment = null;
        // A resource that is not a success leaves fragment null, so it ends with the loading view
        // shown.
        if (resource.isSuccess()) {
            AppConfig appConfig = (AppConfig) resource.data;
            if (appConfig == null) {
                // A success with no config is only logged; fragment stays null and the loading
                // view is shown instead of a page.
                TaggedLogger.logWithDefaults(DefaultTagLogger.instance, TextDecoder.decode(new byte[]{}, 48), TextDecoder.decode(new byte[]{}, 23), null, 4, null);
            } else if (Preconditions.isEqual(appConfig.appId, StringDecoder.decode(new byte[]{}, 142))) {
                NewsTTFragment.Companion ttCompanion = NewsTTFragment.Companion;
                int tabIndex = browserFragment.tabIndex;
                String url = browserFragment.url;
                // The url must be present for this page, since it is written into the bundle
                // arguments.
                Preconditions.checkNotNull(url, TextDecoder.decode(new byte[]{}, 105));
                Bundle bundle = new Bundle();
                bundle.putInt(TextDecoder.decode(new byte[]{}, 46), tabIndex);
                bundle.putString(TextDecoder.decode(new byte[]{}, 7), url);
                NewsTTFragment newsTTFragment = new NewsTTFragment();
                newsTTFragment.setArguments(bundle);
                fragment = newsTTFragment;
            } else {
                int tabIndex = browserFragment.tabIndex;
                // Tab index 1 gets a BaseLayer from newInstance with the url and a null second
                // argument, so no bundle is built here.
                if (tabIndex == 1) {
                    fragment = BaseLayer.Companion.newInstance(browserFragment.url, null);
                } else {
                    NewsMultiFragment.Companion multiCompanion = NewsMultiFragment.Companion;
                    String url = browserFragment.url;
                    // The bundle is first created by BundleUtils with the url, then gets the tab
                    // index and the url under two more keys.
                    Bundle bundle = BundleUtils.newBundle(new byte[]{}, 177, url);
                    bundle.putInt(TextDecoder.decode(new byte[]{}, 126), tabIndex);
                    bundle.putString(TextDecoder.decode(new byte[]{}, 242), url);
                    NewsMultiFragment multiNewsFragment = new NewsMultiFragment();
                    multiNewsFragment.setArguments(bundle);
                    fragment = multiNewsFragment;
                }
            }
        }
        if (fragment != null) {
            // The old web fragment is removed and webModel replaced before the new page is shown,
            // so the host drops its web content before the new page goes in.
            browserFragment.removeWebFragment();
            browserFragment.webModel = fragment;
            ((FragmentContainerBinding) browserFragment.getBinding()).loadingView.setVisibility(View.GONE);
            DialogShower dialogShower = DialogShower.INSTANCE;
            FragmentManager childFragmentManager = browserFragment.getChildFragmentManager();
            Preconditions.checkArgument(childFragmentManager, TextDecoder.decode(new byte[]{}, 127));
            // The page goes into PageFragment.container_layout inside this fragment's child
            // manager, so its lifetime follows the host.
            dialogShower.showDialog(childFragmentManager, fragment, PageFragment.container_layout, "");
            return;
        }
        ((FragmentContainerBinding) browserFragment.getBinding()).loadingView.setVisibility(View.VISIBLE);
    }
}
