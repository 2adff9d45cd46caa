/*
 * Abstract binding for the news feed layout that keeps a fail icon and its layout, the news view,
 * a progress bar, a scroll view and the classic unit as final fields. inflate builds the layout
 * with the default binding component and returns the concrete subclass cast to this type.
 * Subclasses resolve the views and call the constructor.
 */
package com.example.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.search.view.TaboolaNewsView;
import com.model.x.launcher.R;
import com.cyratra.android.TBLClassicUnit;

public abstract class TaboolaNewsBinding extends ViewDataBinding {

    public final ImageView failIcon;
    public final RelativeLayout loadingFailLayout;
    public final TaboolaNewsView newsView;
    public final ProgressBar progressBar;
    public final NestedScrollView scrollView;
    public final TBLClassicUnit taboolaUnit;

    /**
     * Only stores references and sets no visibility, so the starting state of the progress and
     * fail views is whatever the layout declares.
     */
    protected TaboolaNewsBinding(Object bindingComponent, View root, int localFieldCount, ImageView failIcon, RelativeLayout loadingFailLayout, TaboolaNewsView newsView, ProgressBar progressBar, NestedScrollView scrollView, TBLClassicUnit taboolaUnit) {
        super(bindingComponent, root, localFieldCount);
        this.failIcon = failIcon;
        this.loadingFailLayout = loadingFailLayout;
        this.newsView = newsView;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.taboolaUnit = taboolaUnit;
    }

    /**
     * The cast holds only if the default binding mapper builds a subclass of this type for
     * R.layout.taboola_news_layout; attachToParent decides whether the root attaches to viewGroup.
     */
    public static TaboolaNewsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return (TaboolaNewsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.taboola_news_layout, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
