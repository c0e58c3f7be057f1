/*
 * Declares the search result page's binding: its toolbar, reload text and web view, which a
 * subclass's constructor passes in. inflate hands the layout to ViewDataBinding.inflateInternal
 * with no binding component and casts what it returns, so that binding must be a
 * SearchResultBinding.
 */
package app.quavilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.layout.binding.R;

public abstract class SearchResultBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final TextView reloadView;
    public final WebView webView;

    /**
     * localFieldCount is passed to ViewDataBinding, which sizes its tracking of observed fields
     * from it.
     */
    protected SearchResultBinding(Object bindingComponent, View root, int localFieldCount, Toolbar toolbar, TextView reloadView, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.reloadView = reloadView;
        this.webView = webView;
    }

    @NonNull
    public static SearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (SearchResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.quavilor__layout_search_result, root, attachToRoot, null);
    }
}
