/*
 * Concrete recent apps binding that finds the layout's views by id, passes them to the parent and
 * puts a fixed string tag on the root container. A dirty flag is set on construction and cleared
 * when executeBindings runs.
 */
package com.example.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;

public class RecentAppsContentBinding extends RecentAppsBinding {

    /**
     * Ids fill slots 1 to 3 of a four-slot array; the root container takes slot 0 without an id
     * entry.
     */
    private static final SparseIntArray viewIndexMap = new SparseIntArray();
    private  long dirtyFlags = -1L;


    static {
        viewIndexMap.put(R.id.more_icon, 1);
        viewIndexMap.put(R.id.recent_apps_content, 2);
        viewIndexMap.put(R.id.recent_apps_content2, 3);
    }

    public RecentAppsContentBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIndexMap));
    }

    private RecentAppsContentBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The argument order differs from the slot order: the icon is slot 1 but comes first, and
        // the container, slot 0, comes second.
        super(component, view, 0, (AppCompatImageView) bindings[1], (LinearLayout) bindings[0], (RecyclerView) bindings[2], (RecyclerView) bindings[3]);
        // The container is the root, so this string replaces its plain tag; the binding itself
        // goes under the R.id.dataBinding key and does not clash with it.
        container.setTag("最近应用");
        view.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and requests a rebind; executeBindings later resets it to 0.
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
