/*
 * Abstract binding for the recent apps layout that keeps an icon, a container and two lists as
 * final fields. Its inflate builds the layout through the default binding component and returns
 * the concrete subclass cast to this type.
 */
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

public abstract class RecentAppsBinding extends ViewDataBinding {

    public final AppCompatImageView moreIcon;
    public final LinearLayout container;
    /**
     * recentAppsContent and recentAppsContent2 are two distinct RecyclerViews, each filled from
     * its own id.
     */
    public final RecyclerView recentAppsContent;
    public final RecyclerView recentAppsContent2;

    /**
     * Stores the views exactly as the subclass passes them; the argument order must match the
     * fields.
     */
    protected RecentAppsBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView moreIcon, LinearLayout container, RecyclerView recentAppsContent, RecyclerView recentAppsContent2) {
        super(bindingComponent, root, localFieldCount);
        this.moreIcon = moreIcon;
        this.container = container;
        this.recentAppsContent = recentAppsContent;
        this.recentAppsContent2 = recentAppsContent2;
    }

    /**
     * The cast holds only if the default binding mapper builds a subclass of this type for
     * R.layout.recent_apps; attachToParent decides attachment to viewGroup.
     */
    public static RecentAppsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return (RecentAppsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.recent_apps, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
