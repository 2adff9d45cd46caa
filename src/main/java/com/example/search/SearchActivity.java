/*
 * Builds the search screen. onCreate inflates the layout and each card's binding once and keeps
 * the cards by key. showCards re-adds the cards to the container in cardList's order, then the
 * news card. cardList comes from the "search_card_list" preference or a default; it goes to
 * CardManager as the "list" extra and is replaced by the list that screen returns. Top sites saved
 * in TopSites.txt are shown at once when present, while hot words and top sites are also requested
 * from their URLs. The content's fade-in animator is created last.
 */
package com.example.search;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.search.databinding.HotWordBinding;
import com.example.search.databinding.RecentAppsBinding;
import com.example.search.databinding.SearchFragmentBinding;
import com.example.search.databinding.TaboolaNewsBinding;
import com.example.search.databinding.TopSitesBinding;
import com.example.search.utils.FileUtils;
import com.example.search.view.OverScrollRecyclerView;
import com.liblauncher.util.UrlLoader;
import com.model.x.launcher.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The search page: the search field over the cards (recent apps, hot words, top sites) in the
 * order chosen in the card manager, and the news card after them.
 */
public class SearchActivity extends AppCompatActivity {
    /**
     * Lets onActivityResult tell the card manager's answer from any other result.
     */
    private static final int REQUEST_CARDS = 1;

    SearchFragmentBinding searchBinding;
    HotWordBinding hotWordBinding;
    TopSitesBinding topSitesBinding;
    final TextListAdapter topSitesAdapter = new TextListAdapter();
    private final TextListAdapter hotWordsAdapter = new TextListAdapter();
    List<String> topSites = new ArrayList<>();
    List<String> hotWords = new ArrayList<>();
    ObjectAnimator showAnimator;
    EditText searchEdit;

    /**
     * Only the keys "recent", "hot_word" and "hot_site" are put here; showCards skips any other
     * key in cardList.
     */
    private final Map<String, View> cards = new HashMap<>();
    /**
     * Kept out of cards, so it is always added last and the card list cannot drop or reorder it.
     */
    private View newsCard;
    private ArrayList<String> cardList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        searchBinding = DataBindingUtil.setContentView(this, R.layout.search);
        searchEdit = searchBinding.topContent;

        LayoutInflater inflater = getLayoutInflater();
        ViewGroup container = searchBinding.cardContainer;
        // attachToRoot is false: the views are created but not added, and showCards decides
        // whether and where each goes.
        hotWordBinding = HotWordBinding.inflate(inflater, container, false);
        topSitesBinding = TopSitesBinding.inflate(inflater, container, false);
        cards.put("recent", RecentAppsBinding.inflate(inflater, container, false).getRoot());
        cards.put("hot_word", hotWordBinding.getRoot());
        cards.put("hot_site", topSitesBinding.getRoot());
        newsCard = TaboolaNewsBinding.inflate(inflater, container, false).getRoot();

        hotWordBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        hotWordBinding.recyclerView.setAdapter(hotWordsAdapter);
        hotWordBinding.recyclerView.addOnScrollListener(new SearchScrollListener(this));
        ((OverScrollRecyclerView) hotWordBinding.recyclerView).setOverScrollGestureListener(new SwipeGestureListener(this, 10));
        topSitesBinding.topSitesList.setLayoutManager(new LinearLayoutManager(this));
        topSitesBinding.topSitesList.setAdapter(topSitesAdapter);

        // Keys are stored joined by ";". Example: "hot_site;recent" gives [hot_site, recent],
        // shown as top sites, recent apps, then news, with hot words left out. An empty saved
        // string gives an empty list, so only the news card shows.
        String saved = getSharedPreferences("card", MODE_PRIVATE).getString("search_card_list", null);
        // Copied into a new ArrayList because Arrays.asList is fixed-size, and
        // putStringArrayListExtra takes an ArrayList.
        cardList = new ArrayList<>(Arrays.asList(saved == null ? new String[]{"recent", "hot_word", "hot_site"} : TextUtils.split(saved, ";")));
        showCards();
        searchBinding.topSearchSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SearchActivity.this, CardManager.class);
                startActivityForResult(intent.putStringArrayListExtra("list", cardList), REQUEST_CARDS);
            }
        });

        String savedSites = FileUtils.readFile(this, "TopSites.txt");
        if (!TextUtils.isEmpty(savedSites)) {
            // The saved copy is shown before the network loads below return.
            topSites = Utils.DataUtils.parseTopSites(savedSites);
            new RefreshSitesRunnable(this).run();
        }
        // Both loads start whether or not a saved file existed; their callbacks receive the
        // results.
        UrlLoader.load(getString(R.string.hot_words_url), 0, new HotWordCallback(this, this));
        UrlLoader.load(getString(R.string.top_sites_url), 0, new TopSitesCallback(this));

        // Fades contentLayout's alpha from 0 to 1; it is only created here, and the runnable
        // posted next runs after the view is laid out.
        showAnimator = ObjectAnimator.ofFloat(searchBinding.contentLayout, View.ALPHA, 0f, 1f);
        searchBinding.contentLayout.post(new ShowSearchRunnable(this));
    }

    private void showCards() {
        ViewGroup container = searchBinding.cardContainer;
        // The container is cleared first, because addView throws when a card still has a parent
        // from an earlier call.
        container.removeAllViews();
        for (String key : cardList) {
            View card = cards.get(key);
            // A key with no card in the map gives null and is skipped.
            if (card != null) {
                container.addView(card);
            }
        }
        container.addView(newsCard);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result, another request code or missing data keeps the current order.
        if (requestCode == REQUEST_CARDS && resultCode == RESULT_OK && data != null) {
            cardList = data.getStringArrayListExtra("list");
            showCards();
        }
    }

    void showHotWords() {
        // The adapter holds this same list object rather than a copy; notifyDataSetChanged then
        // redraws every row.
        hotWordsAdapter.setData(hotWords);
        hotWordsAdapter.notifyDataSetChanged();
    }

    static void hideSoftInput(SearchActivity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
        // Uses searchEdit's window token, so it needs searchEdit, which onCreate sets.
        imm.hideSoftInputFromWindow(activity.searchEdit.getWindowToken(), 0);
    }

    static void showSoftInput(SearchActivity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
        // Focus is given to the field before the keyboard is asked for, because showSoftInput acts
        // on that view.
        activity.searchEdit.requestFocus();
        imm.showSoftInput(activity.searchEdit, InputMethodManager.SHOW_IMPLICIT);
    }
}
