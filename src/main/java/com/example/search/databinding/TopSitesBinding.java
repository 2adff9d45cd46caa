package com.example.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;

/**
 * Typed handles to the views of the top_sites layout, supplied by a concrete subclass.
 */
public abstract class TopSitesBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final RecyclerView topSitesList;

    protected TopSitesBinding(Object obj, View view, int i, LinearLayout linearLayout, RecyclerView recyclerView) {
        super(obj, view, i);
        this.container = linearLayout;
        this.topSitesList = recyclerView;
    }

    /**
     * The cast holds only if the default binding mapper builds a subclass for R.layout.top_sites;
     * z decides attachment.
     */
    public static TopSitesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return (TopSitesBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.top_sites, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }
}
