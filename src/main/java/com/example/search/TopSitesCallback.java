/*
 * Caches a non-empty top-sites result to TopSites.txt, then on the UI thread reloads that file,
 * parses it into activity.topSites and refreshes the adapter. Reading the file rather than result
 * means an empty result still shows sites saved earlier; with no saved data the container is
 * hidden.
 */
package com.example.search;

import android.text.TextUtils;
import android.view.View;

import com.example.search.utils.FileUtils;
import com.liblauncher.util.ResultCallback;

class TopSitesCallback implements ResultCallback {
    final SearchActivity activity;

    TopSitesCallback(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void back(String result, int what) {
        if (result != null && !result.equals("")) {
            FileUtils.saveFile(activity, result, "TopSites.txt");
        }

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String topSitesData = FileUtils.readFile(activity, "TopSites.txt");
                if (!TextUtils.isEmpty(topSitesData)) {
                    activity.topSitesBinding.container.setVisibility(View.VISIBLE);
                    // Kept on the activity so RefreshSitesRunnable can later push the same list
                    // into the adapter again.
                    activity.topSites = Utils.DataUtils.parseTopSites(topSitesData);
                    activity.topSitesAdapter.setData(activity.topSites);
                    activity.topSitesAdapter.notifyDataSetChanged();
                } else {
                    activity.topSitesBinding.container.setVisibility(View.GONE);
                }
            }
        });
    }
}
