/*
 * Abstract data binding base for the search layout, with one public final field per view. A
 * concrete subclass resolves the views from the inflated layout and passes them to the
 * constructor. The constructor hands bindingComponent, root and localFieldCount to
 * ViewDataBinding, then sets each field once. SearchActivity reaches topContent, cardContainer,
 * topSearchSetting and contentLayout through these fields.
 */
package com.example.search.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.example.search.view.ObservableNestedScrollView;

/**
 * Typed handles to the views of the search layout, supplied by a concrete subclass.
 */
public abstract class SearchFragmentBaseBinding extends ViewDataBinding {

    public final View bottom;
    public final LinearLayout cardContainer;
    public final View helperView;
    /**
     * Typed as the app's own scroll view, so callers need no cast.
     */
    public final ObservableNestedScrollView home;
    public final FrameLayout rootLayout;
    public final RelativeLayout contentLayout;
    public final FrameLayout placeholderLayout;
    public final View searchEngine;
    public final LinearLayout searchLayout;
    public final View searchResult;
    public final EditText topContent;
    public final ImageView topSearch;
    public final ImageView topSearchDelete;
    public final ImageView topSearchSetting;
    public final ImageView topSearchStyle;

    /**
     * Parameter order is the contract with the subclass. Several parameters share a type: four
     * ImageViews, four Views, two FrameLayouts and two LinearLayouts. Swapping two of the same
     * type still compiles but binds the wrong view.
     */
    protected SearchFragmentBaseBinding(Object bindingComponent, View root, int localFieldCount, View bottom, LinearLayout cardContainer, View helperView,
                                        ObservableNestedScrollView home, FrameLayout rootLayout, RelativeLayout contentLayout,
                                        FrameLayout placeholderLayout, View searchEngine, LinearLayout searchLayout, View searchResult,
                                        EditText topContent, ImageView topSearch, ImageView topSearchDelete, ImageView topSearchSetting,
                                        ImageView topSearchStyle) {
        // The superclass must be set up first, before any field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.bottom = bottom;
        this.cardContainer = cardContainer;
        this.helperView = helperView;
        this.home = home;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.placeholderLayout = placeholderLayout;
        this.searchEngine = searchEngine;
        this.searchLayout = searchLayout;
        this.searchResult = searchResult;
        this.topContent = topContent;
        this.topSearch = topSearch;
        this.topSearchDelete = topSearchDelete;
        this.topSearchSetting = topSearchSetting;
        this.topSearchStyle = topSearchStyle;
    }
}
