/*
 * Abstract binding for the hot-word layout that keeps five of its views as final fields. It offers
 * inflate, which builds the layout through the default binding component and returns the concrete
 * subclass cast to this type. Subclasses resolve the views and hand them to the constructor.
 */
package com.example.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;

public abstract class HotWordBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final LinearLayout container;
    public final ImageView icon;
    public final ImageButton button;
    public final FrameLayout frame;

    /**
     * Only stores the references; the subclass picks each view from a fixed slot of its mapped
     * array, so a swapped argument would wire the wrong view to a field.
     */
    protected HotWordBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, LinearLayout container, ImageView icon, ImageButton button, FrameLayout frame) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.container = container;
        this.icon = icon;
        this.button = button;
        this.frame = frame;
    }

    /**
     * The cast holds only if the default binding mapper builds a subclass of this type for
     * R.layout.hot_word; attachToParent decides whether the root is attached to viewGroup.
     */
    public static HotWordBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return (HotWordBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.hot_word, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
