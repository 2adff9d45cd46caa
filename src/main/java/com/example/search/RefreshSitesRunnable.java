/*
 * Shows the top sites container and pushes the activity's current topSites list into its adapter,
 * redrawing the whole list; it touches views, so it must run on the UI thread.
 */
package com.example.search;

import android.view.View;

class RefreshSitesRunnable implements Runnable {
    final SearchActivity activity;

    RefreshSitesRunnable(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.topSitesBinding.container.setVisibility(View.VISIBLE);
        activity.topSitesAdapter.setData(activity.topSites);
        activity.topSitesAdapter.notifyDataSetChanged();
    }
}
