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

/**
 * Typed handles to the views of the hot_word layout, supplied by a concrete subclass.
 */
public abstract class HotWordBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final LinearLayout container;
    public final ImageView icon;
    public final ImageButton button;
    public final FrameLayout frame;

    protected HotWordBinding(Object obj, View view, int i, RecyclerView recyclerView, LinearLayout linearLayout, ImageView imageView, ImageButton imageButton, FrameLayout frameLayout) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
        this.container = linearLayout;
        this.icon = imageView;
        this.button = imageButton;
        this.frame = frameLayout;
    }

    /**
     * The cast holds only if the default binding mapper builds a subclass of this type for
     * R.layout.hot_word; z decides whether the root is attached to viewGroup.
     */
    public static HotWordBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return (HotWordBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.hot_word, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }
}
