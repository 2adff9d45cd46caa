/*
 * Drives the card manager activity, which lists the search cards named in its list extra, lets
 * each card be shown or hidden and reordered, and on finishing saves the shown keys and returns
 * them as its result. The helpers open the activity with a given list and fetch a laid-out row;
 * SearchActivityTest reuses both.
 */
package com.example.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CardManagerTest {

    static CardManager open(String... list) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardManager.class)
                .putStringArrayListExtra("list", new ArrayList<>(List.of(list)));
        // setup runs the activity through create, start, resume and visible.
        return Robolectric.buildActivity(CardManager.class, intent).setup().get();
    }

    static CardManager.CardViewHolder row(CardManager manager, int position) {
        // Idling the main looper lets the RecyclerView lay out its rows, since
        // findViewHolderForAdapterPosition gives null for a row that isn't laid out.
        ShadowLooper.idleMainLooper();
        RecyclerView list = manager.findViewById(R.id.recyclerview);
        return (CardManager.CardViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    private static List<String> titles(CardManager manager) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < manager.adapter.getItemCount(); i++) {
            titles.add(row(manager, i).titleView.getText().toString());
        }
        return titles;
    }

    @Test
    public void listsInTheGivenOrderTogglesReordersAndSavesOnExit() {
        // hot_word is missing from the list: it comes last, hidden
        CardManager manager = open("hot_site", "recent");
        assertEquals(List.of("Top sites", "Recent apps", "Hot searches"), titles(manager));
        // A hidden row's title is drawn light grey, 0xffcccccc; a shown row's is 0xff666666.
        assertEquals(0xffcccccc, row(manager, 2).titleView.getCurrentTextColor());

        row(manager, 2).signIcon.performClick();
        // Row 2, Hot searches, is now shown and row 1, Recent apps, hidden.
        row(manager, 1).signIcon.performClick();
        assertEquals(0xff666666, row(manager, 2).titleView.getCurrentTextColor());
        RecyclerView list = manager.findViewById(R.id.recyclerview);
        // a drag from the top to the bottom passes each row on its way
        manager.dragCallback.onMove(list, row(manager, 0), row(manager, 1));
        // Trace: [Top sites, Recent apps, Hot searches] becomes [Recent apps, Top sites, Hot
        // searches], then [Recent apps, Hot searches, Top sites].
        manager.dragCallback.onMove(list, row(manager, 1), row(manager, 2));
        assertEquals(List.of("Recent apps", "Hot searches", "Top sites"), titles(manager));

        manager.finish();
        // Only shown cards are saved, in list order, each key followed by a semicolon; the hidden
        // recent card is left out.
        assertEquals("hot_word;hot_site;", manager.getSharedPreferences("card", 0).getString("search_card_list", null));
        assertEquals(Activity.RESULT_OK, shadowOf(manager).getResultCode());
        assertEquals(List.of("hot_word", "hot_site"), shadowOf(manager).getResultIntent().getStringArrayListExtra("list"));
    }
}
