/*
 * Replaces the placeholder with the real search content and starts the activity's show animation;
 * it changes views, so it runs on the UI thread.
 */
package com.example.search;

import android.view.View;

class ShowSearchRunnable implements Runnable {
    final SearchActivity activity;

    ShowSearchRunnable(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.searchBinding.contentLayout.setVisibility(View.VISIBLE);
        activity.searchBinding.placeholderLayout.setVisibility(View.GONE);
        activity.showAnimator.start();
    }
}
