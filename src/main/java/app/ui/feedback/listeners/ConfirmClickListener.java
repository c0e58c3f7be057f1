/*
 * Click handler for a SearchActivity confirm control that submits the search and closes the
 * activity.
 */
package app.ui.feedback.listeners;

import android.view.View;

import app.search2.SearchActivity;

public final class ConfirmClickListener implements View.OnClickListener {

    public final SearchActivity owner;

    public ConfirmClickListener(SearchActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        SearchActivity owner = this.owner;
        int flag = SearchActivity.DEFAULT_FLAG;
        // The activity stays open when submitSearch() reports false.
        if (owner.submitSearch()) {
            owner.finish();
        }
    }
}
