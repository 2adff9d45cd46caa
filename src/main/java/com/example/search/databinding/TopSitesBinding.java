/*
 * Abstract binding for the top sites layout that keeps its container and list as final fields.
 * inflate builds the layout through the default binding component and returns the concrete
 * subclass cast to this type.
 */
package com.example.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;

public abstract class TopSitesBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final RecyclerView topSitesList;

    /**
     * The container is passed first and the list second; the subclass takes them from slots 0 and
     * 1.
     */
    protected TopSitesBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container, RecyclerView topSitesList) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.topSitesList = topSitesList;
    }

    /**
     * The cast holds only if the default binding mapper builds a subclass for R.layout.top_sites;
     * attachToParent decides attachment.
     */
    public static TopSitesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return (TopSitesBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.top_sites, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
