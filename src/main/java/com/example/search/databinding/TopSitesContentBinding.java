/*
 * Concrete top sites binding that finds its one list by id, takes the root container from slot 0
 * and puts a fixed string tag on the container. A dirty flag is set on construction and cleared by
 * executeBindings, which binds no variables.
 */
package com.example.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;

public class TopSitesContentBinding extends TopSitesBinding {

    private static final SparseIntArray viewIndexMap = new SparseIntArray();
    private long dirtyFlags = -1L;

    static {
        // The only id entry; in a two-slot array, slot 1 is the list and slot 0 the root.
        viewIndexMap.put(R.id.top_sites_content, 1);
    }

    public TopSitesContentBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, viewIndexMap));
    }

    private TopSitesContentBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (LinearLayout) bindings[0], (RecyclerView) bindings[1]);
        // The container is the root view, so this string replaces its plain tag; the
        // R.id.dataBinding key stores the binding separately.
        container.setTag("热门站点");
        view.setTag(R.id.dataBinding, this);
        // After this, hasPendingBindings is true because the flag is 1, until executeBindings
        // resets it to 0.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}
