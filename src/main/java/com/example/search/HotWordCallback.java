/*
 * Handles a hot-word fetch result: a non-empty result is cached to HotWord.txt along with the time
 * it was stored, then the search panel is refreshed on the UI thread from that file.
 */
package com.example.search;

import android.content.Context;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;

import com.example.search.utils.FileUtils;
import com.liblauncher.util.ResultCallback;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 *  Stores received hot words and updates the search panel.
 */
class HotWordCallback implements ResultCallback {
    final Context context;
    final SearchActivity activity;

    HotWordCallback(SearchActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void back(String result, int what) {
        // With an empty or null result, nothing is written and the previously cached file is left
        // as it was.
        if (!TextUtils.isEmpty(result)) {
            // Stored as text in the yyyy-MM-dd HH:mm:ss pattern in the default shared preferences;
            // commit writes it synchronously.
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
            PreferenceManager.getDefaultSharedPreferences(activity)
                    .edit()
                    .putString("hotwords_time", time)
                    .commit();

            FileUtils.saveFile(context, result, "HotWord.txt");
        }

        // Instruct the UI thread to display the new hot words in the search panel
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Parse the saved data, show in search panel
                String hotData = FileUtils.readFile(context, "HotWord.txt");
                // The file is read back instead of result, so an empty result still shows hot
                // words saved earlier; the container is hidden only when no cached data exists at
                // all.
                if (!TextUtils.isEmpty(hotData)) {
                    activity.hotWordBinding.container.setVisibility(View.VISIBLE);
                    activity.hotWords = Utils.DataUtils.parseHotWords(hotData);
                    activity.showHotWords();
                } else {
                    activity.hotWordBinding.container.setVisibility(View.GONE);
                }
            }
        });
    }
}
