/*
 * Tests the data-binding mapper, which turns an inflated layout's root tag into a layout id, and a
 * layout id plus its root view into the matching binding class.
 */
package com.example.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.View;

import com.example.search.databinding.CardManagerContentBinding;
import com.example.search.databinding.HotWordContentBinding;
import com.example.search.databinding.RecentAppsContentBinding;
import com.example.search.databinding.SearchFragmentBinding;
import com.example.search.databinding.TaboolaNewsContentBinding;
import com.example.search.databinding.TopSitesContentBinding;
import com.model.x.launcher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LayoutDataBinderMapperTest {
    private final LayoutDataBinderMapper mapper = new LayoutDataBinderMapper();

    private View inflate(int layout) {
        // Inflated with no parent, so the view returned is the layout's own root, which carries
        // the tag.
        return LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layout, null);
    }

    @Test
    public void bindsEachLayoutToItsBinding() {
        int[] layouts = {R.layout.card_manager, R.layout.hot_word, R.layout.recent_apps, R.layout.search,
                R.layout.taboola_news_layout, R.layout.top_sites};
        Class<?>[] bindings = {CardManagerContentBinding.class, HotWordContentBinding.class, RecentAppsContentBinding.class,
                SearchFragmentBinding.class, TaboolaNewsContentBinding.class, TopSitesContentBinding.class};
        for (int i = 0; i < layouts.length; i++) {
            View root = inflate(layouts[i]);
            // The root's tag names its layout, and the mapper turns that tag back into the same
            // id.
            assertEquals(layouts[i], mapper.getLayoutId((String) root.getTag()));
            assertEquals(bindings[i], mapper.getDataBinder(null, root, layouts[i]).getClass());
        }
    }

    @Test
    public void refusesAViewOfAnotherLayoutAndLeavesOthersLayoutsAlone() {
        View hotWord = inflate(R.layout.hot_word);
        // The hot_word root's tag doesn't match the top_sites id, so the mapper refuses it.
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, hotWord, R.layout.top_sites));
        View untagged = inflate(R.layout.card_manager_item);
        // A root without a binding tag also fails when paired with the id of a layout that has a
        // binding.
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, untagged, R.layout.top_sites));
        // For a layout with no binding, the mapper returns null instead of throwing.
        assertNull(mapper.getDataBinder(null, untagged, R.layout.card_manager_item));
        // A tag the mapper doesn't know maps to 0, which no layout resource id takes.
        assertEquals(0, mapper.getLayoutId("layout/card_manager_item_0"));
    }
}
