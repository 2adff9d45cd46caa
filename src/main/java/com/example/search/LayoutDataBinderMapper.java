/*
 * Lets the data binding framework turn an inflated layout root into the generated binding class
 * for six layouts. A layout resource id is first mapped to a small local constant, then the root
 * view's tag is compared with the expected "layout/<name>_0" string before the matching binding is
 * built. Unknown layouts give null, and the mapper from collectDependencies is also offered to the
 * framework for layouts outside this set. getLayoutId goes the other way, from a root tag to its
 * layout resource.
 */
package com.example.search;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.example.search.databinding.CardManagerContentBinding;
import com.example.search.databinding.HotWordContentBinding;
import com.example.search.databinding.RecentAppsContentBinding;
import com.example.search.databinding.SearchFragmentBinding;
import com.example.search.databinding.TaboolaNewsContentBinding;
import com.example.search.databinding.TopSitesContentBinding;
import com.model.x.launcher.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LayoutDataBinderMapper extends DataBinderMapper {

  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * mean not one of these layouts.
   */
  private final static int LAYOUT_CARDMANAGER = 1;
  private final static int LAYOUT_HOTWORD = 2;
  private final static int LAYOUT_RECENTAPPS = 3;
  private final static int LAYOUT_SEARCH = 4;
  private final static int LAYOUT_TABOOLANEWSLAYOUT = 5;
  private final static int LAYOUT_TOPSITES = 6;

  /**
   * Capacity six matches the six layouts put in below.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(6);

  static {
    layoutIds.put(R.layout.card_manager, LAYOUT_CARDMANAGER);
    layoutIds.put(R.layout.hot_word, LAYOUT_HOTWORD);
    layoutIds.put(R.layout.recent_apps, LAYOUT_RECENTAPPS);
    layoutIds.put(R.layout.search, LAYOUT_SEARCH);
    layoutIds.put(R.layout.taboola_news_layout, LAYOUT_TABOOLANEWSLAYOUT);
    layoutIds.put(R.layout.top_sites, LAYOUT_TOPSITES);
  }

  /** The tag that each layout's root carries, to its layout. */
  private static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(6);

  static {
    layoutTags.put("layout/card_manager_0", R.layout.card_manager);
    layoutTags.put("layout/hot_word_0", R.layout.hot_word);
    layoutTags.put("layout/recent_apps_0", R.layout.recent_apps);
    layoutTags.put("layout/search_0", R.layout.search);
    layoutTags.put("layout/taboola_news_layout_0", R.layout.taboola_news_layout);
    layoutTags.put("layout/top_sites_0", R.layout.top_sites);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Adds the base data binding library's mapper alongside this one, for layouts this class does
    // not list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: R.layout.hot_word maps to 2 and selects the LAYOUT_HOTWORD case; an unlisted layout
    // id yields 0 and falls through to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A listed layout whose root has no tag cannot be matched, so it fails at once instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CARDMANAGER: {
          // A tag naming another layout, or a suffix other than _0, throws rather than building
          // the wrong binding.
          if ("layout/card_manager_0".equals(tag)) {
            return new CardManagerContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for card_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_HOTWORD: {
          if ("layout/hot_word_0".equals(tag)) {
            return new HotWordContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for hot_word is invalid. Received: " + tag);
        }
        case  LAYOUT_RECENTAPPS: {
          if ("layout/recent_apps_0".equals(tag)) {
            return new RecentAppsContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recent_apps is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCH: {
          if ("layout/search_0".equals(tag)) {
            return new SearchFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for search is invalid. Received: " + tag);
        }
        case  LAYOUT_TABOOLANEWSLAYOUT: {
          if ("layout/taboola_news_layout_0".equals(tag)) {
            return new TaboolaNewsContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for taboola_news_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPSITES: {
          if ("layout/top_sites_0".equals(tag)) {
            return new TopSitesContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for top_sites is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // For the view-array form, the only check is that a listed layout's first view has a tag;
    // every path then returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // For example "layout/search_0" gives R.layout.search; any tag not in the table gives 0.
    Integer layoutId = layoutTags.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  /** These layouts bind no variables, so the only id is 0, which stands for all of them. */
  @Override
  public String convertBrIdToString(int localId) {
    // Any id other than 0 has no name here and gives null.
    return localId == 0 ? "_all" : null;
  }
}
