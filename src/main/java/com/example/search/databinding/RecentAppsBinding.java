package com.example.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;

/**
 * Typed handles to the views of the recent_apps layout, supplied by a concrete subclass.
 */
public abstract class RecentAppsBinding extends ViewDataBinding {

    public final AppCompatImageView moreIcon;
    public final LinearLayout container;
    public final RecyclerView recentAppsContent;
    public final RecyclerView recentAppsContent2;

    protected RecentAppsBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, LinearLayout linearLayout, RecyclerView recyclerView, RecyclerView recyclerView2) {
        super(obj, view, i);
        this.moreIcon = appCompatImageView;
        this.container = linearLayout;
        this.recentAppsContent = recyclerView;
        this.recentAppsContent2 = recyclerView2;
    }

    /**
     * The cast holds only if the default binding mapper builds a subclass of this type for
     * R.layout.recent_apps; z decides attachment to viewGroup.
     */
    public static RecentAppsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return (RecentAppsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.recent_apps, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }
}
