/*
 * Tests the search activity against the local test server. The activity fetches hot words and top
 * sites, saves each list to a file and shows the cards in the order saved under search_card_list,
 * with the news card after them. It reorders the cards from the card manager's result and hides a
 * card whose reply is empty when no list is saved. Dragging or scrolling the hot word list shows
 * or hides the keyboard.
 */
package com.example.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.example.search.utils.FileUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowInputMethodManager;

import java.util.ArrayList;
import java.util.List;

import testsupport.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    private SearchActivity activity;

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
    }

    private void start() throws Exception {
        activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // The server's lists hold 10 hot words and 4 top sites; they arrive off the test thread,
        // so start polls until both are in.
        TestSupport.await(() -> activity.hotWords.size() == 10 && activity.topSites.size() == 4);
    }

    private List<View> cards() {
        List<View> cards = new ArrayList<>();
        // The cards are the card container's children, in display order.
        for (int i = 0; i < activity.searchBinding.cardContainer.getChildCount(); i++) {
            cards.add(activity.searchBinding.cardContainer.getChildAt(i));
        }
        return cards;
    }

    @Test
    public void showsTheServedListsInTheSavedOrderAndTakesTheCardManagersResult() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("card", Context.MODE_PRIVATE)
                .edit().putString("search_card_list", "hot_site;hot_word;").commit();
        start();
        // Only the two saved keys get cards, and the news card follows them.
        View news = cards().get(2);
        assertEquals(List.of(activity.topSitesBinding.container, activity.hotWordBinding.container, news), cards());
        assertEquals(4, activity.topSitesAdapter.getItemCount());
        assertEquals(10, activity.hotWordBinding.recyclerView.getAdapter().getItemCount());
        // The served lists are also written to TopSites.txt and HotWord.txt and parse back equal,
        // and the hot words get a hotwords_time preference.
        assertEquals(activity.topSites, Utils.DataUtils.parseTopSites(FileUtils.readFile(activity, "TopSites.txt")));
        assertEquals(activity.hotWords, Utils.DataUtils.parseHotWords(FileUtils.readFile(activity, "HotWord.txt")));
        assertNotNull(PreferenceManager.getDefaultSharedPreferences(activity).getString("hotwords_time", null));

        // the card manager opens with the current order; its result re-orders the cards
        activity.searchBinding.topSearchSetting.performClick();
        Intent open = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Opens a real card manager with the list the activity sent, hot_site then hot_word; the
        // recent card, absent from it, comes last and hidden.
        CardManager manager = CardManagerTest.open(open.getStringArrayListExtra("list").toArray(new String[0]));
        // Showing row 2 turns the recent card on, so the result lists hot_site, hot_word and
        // recent.
        CardManagerTest.row(manager, 2).signIcon.performClick();
        manager.finish();
        // Feeding the manager's result back adds the recent card, making four cards; hot words
        // stay second and the news card moves to the end.
        shadowOf(activity).receiveResult(open, Activity.RESULT_OK, shadowOf(manager).getResultIntent());
        assertEquals(4, cards().size());
        assertEquals(activity.hotWordBinding.container, cards().get(1));
        assertEquals(news, cards().get(3));
    }

    @Test
    public void savedTopSitesShowAtOnceAndTheContentReplacesThePlaceholder() throws Exception {
        FileUtils.saveFile(RuntimeEnvironment.getApplication(), "[\"saved.example.com\"]", "TopSites.txt");
        // Only create runs, so what shows comes from the saved file alone: one top site, before
        // any fetch.
        ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class).create();
        activity = controller.get();
        assertEquals(List.of("saved.example.com"), activity.topSites);
        assertEquals(1, activity.topSitesAdapter.getItemCount());

        // The content stays invisible behind the placeholder until the fetched content replaces
        // it.
        assertEquals(View.INVISIBLE, activity.searchBinding.contentLayout.getVisibility());
        List<Animator> started = new ArrayList<>();
        // The listener is added before start so that it sees the animator begin.
        activity.showAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                started.add(animation);
            }
        });
        controller.start().resume().visible();
        TestSupport.await(() -> activity.topSites.size() == 4);
        assertEquals(View.VISIBLE, activity.searchBinding.contentLayout.getVisibility());
        assertEquals(View.GONE, activity.searchBinding.placeholderLayout.getVisibility());
        // showAnimator is the only animator heard starting, and it started once.
        assertEquals(List.of(activity.showAnimator), started);
    }

    @Test
    public void anEmptyReplyKeepsTheSavedListsAndNoneSavedHidesTheCards() throws Exception {
        start();
        // An empty reply and a null reply leave the saved lists and their visible cards as they
        // were.
        new HotWordCallback(activity, activity).back("", 0);
        new TopSitesCallback(activity).back(null, 0);
        TestSupport.await(() -> true);
        assertEquals(10, activity.hotWords.size());
        assertEquals(View.VISIBLE, activity.hotWordBinding.container.getVisibility());
        assertEquals(View.VISIBLE, activity.topSitesBinding.container.getVisibility());

        // With the files deleted there is no saved list to fall back on, so failing replies hide
        // both cards.
        activity.deleteFile("HotWord.txt");
        activity.deleteFile("TopSites.txt");
        new HotWordCallback(activity, activity).back(null, 0);
        new TopSitesCallback(activity).back("", 0);
        TestSupport.await(() -> activity.topSitesBinding.container.getVisibility() == View.GONE);
        assertEquals(View.GONE, activity.hotWordBinding.container.getVisibility());
    }

    private void drag(float dx, float dy) {
        long now = SystemClock.uptimeMillis();
        View list = activity.hotWordBinding.recyclerView;
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 50, 0));
        // Down, move and up, 10 ms apart, from (50, 50) to that point moved by the given offsets.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 50 + dx, 50 + dy, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 50 + dx, 50 + dy, 0));
    }

    @Test
    public void scrollingHidesTheKeyboardAndAnOverScrollShowsIt() throws Exception {
        start();
        ShadowInputMethodManager keyboard = shadowOf((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE));
        // a sideways drag is no swipe
        SearchActivity.showSoftInput(activity);
        // A drag of 30 sideways and 5 up leaves the keyboard shown.
        drag(30, -5);
        assertTrue(keyboard.isSoftInputVisible());
        // at the top, a downward pull over-scrolls: the keyboard shows
        SearchActivity.hideSoftInput(activity);
        // The keyboard was hidden first, so its showing after this downward drag of 40 comes from
        // the over-scroll.
        drag(0, 40);
        assertTrue(keyboard.isSoftInputVisible());
        // An upward drag of 40 scrolls the list and hides the keyboard.
        drag(0, -40);
        assertFalse(keyboard.isSoftInputVisible());

        SearchActivity.showSoftInput(activity);
        // A scroll made in code, with no touch at all, hides the keyboard too.
        activity.hotWordBinding.recyclerView.scrollBy(0, 30);
        assertFalse(keyboard.isSoftInputVisible());
    }
}
