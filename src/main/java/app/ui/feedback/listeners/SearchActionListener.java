/*
 * Editor action handler for the search input that submits the search when the keyboard's search
 * action fires.
 */
package app.ui.feedback.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import app.search2.SearchActivity;

public final class SearchActionListener implements TextView.OnEditorActionListener {

    public final SearchActivity owner;

    public SearchActionListener(SearchActivity owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        SearchActivity owner = this.owner;
        int flag = SearchActivity.DEFAULT_FLAG;
        // Action id 3 is EditorInfo.IME_ACTION_SEARCH. Only that action is reported as handled,
        // even when submitSearch() fails and the activity stays open.
        boolean handled = actionId == 3;
        if (handled && owner.submitSearch()) {
            owner.finish();
        }
        return handled;
    }
}
