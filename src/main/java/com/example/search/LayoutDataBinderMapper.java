package com.example.search;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.example.search.databinding.CardManagerBindingImpl;
import com.example.search.databinding.HotWordBindingImpl;
import com.example.search.databinding.RecentAppsBindingImpl;
import com.example.search.databinding.SearchBindingImpl;
import com.example.search.databinding.TaboolaNewsLayoutBindingImpl;
import com.example.search.databinding.TopSitesBindingImpl;
import com.model.x.launcher.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Resolves generated binding classes for this module's layouts.
 */
public class LayoutDataBinderMapper extends DataBinderMapper {

  private final static int LAYOUT_CARDMANAGER = 1;
  private final static int LAYOUT_HOTWORD = 2;
  private final static int LAYOUT_RECENTAPPS = 3;
  private final static int LAYOUT_SEARCH = 4;
  private final static int LAYOUT_TABOOLANEWSLAYOUT = 5;
  private final static int LAYOUT_TOPSITES = 6;

  /**
   * SparseIntArray.get returns 0 for an unknown key. The constants therefore start at 1, so that
   * "> 0" means the layout belongs here.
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

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Adds the base adapters mapper so that bindings outside this module can be resolved as well.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CARDMANAGER: {
          if ("layout/card_manager_0".equals(tag)) {
            return new CardManagerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for card_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_HOTWORD: {
          if ("layout/hot_word_0".equals(tag)) {
            return new HotWordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for hot_word is invalid. Received: " + tag);
        }
        case  LAYOUT_RECENTAPPS: {
          if ("layout/recent_apps_0".equals(tag)) {
            return new RecentAppsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recent_apps is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCH: {
          if ("layout/search_0".equals(tag)) {
            return new SearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for search is invalid. Received: " + tag);
        }
        case  LAYOUT_TABOOLANEWSLAYOUT: {
          if ("layout/taboola_news_layout_0".equals(tag)) {
            return new TaboolaNewsLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for taboola_news_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPSITES: {
          if ("layout/top_sites_0".equals(tag)) {
            return new TopSitesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for top_sites is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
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
}
