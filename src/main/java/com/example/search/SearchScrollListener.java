/*
 * Hides the soft keyboard and clears focus from the search field when the list scrolls with dY
 * above zero and under 5 pixels of horizontal drift.
 */
package com.example.search;

import androidx.recyclerview.widget.RecyclerView;

class SearchScrollListener extends RecyclerView.OnScrollListener {
    final SearchActivity activity;

    SearchScrollListener(SearchActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dX, int dY) {
        if (dY > 0 && Math.abs(dX) < 5) {
            SearchActivity.hideSoftInput(this.activity);
            activity.searchEdit.clearFocus();
        }
    }
}
