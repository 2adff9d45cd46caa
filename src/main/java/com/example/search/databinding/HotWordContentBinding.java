/*
 * Concrete hot-word binding that finds the layout's views by id and passes them to the parent. It
 * puts a fixed string tag on the root container and keeps a dirty flag. No variables are bound, so
 * a rebind only clears that flag.
 */
package com.example.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;

public class HotWordContentBinding extends HotWordBinding {

    /**
     * Ids fill slots 1 to 4 of a five-slot array; slot 0, the root, has no id entry.
     */
    private static final SparseIntArray viewIndexMap = new SparseIntArray();
    private  long dirtyFlags = -1L;


    static {
        viewIndexMap.put(R.id.hotword_refresh_content, 1);
        viewIndexMap.put(R.id.hotword_refresh, 2);
        viewIndexMap.put(R.id.hotword_loading, 3);
        viewIndexMap.put(R.id.hotword, 4);
    }

    public HotWordContentBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIndexMap));
    }

    private HotWordContentBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot order is not parameter order: the list comes from slot 4, the frame from 1, the
        // button from 2, the icon from 3 and the container from 0.
        super(component, view, 0, (RecyclerView) bindings[4], (LinearLayout) bindings[0], (ImageView) bindings[3], (ImageButton) bindings[2], (FrameLayout) bindings[1]);
        // The container is slot 0, the root view itself, so its plain tag becomes this fixed
        // string, while the binding is stored under the R.id.dataBinding key, a separate tag slot.
        container.setTag("热词");
        view.setTag(R.id.dataBinding, this);
        // Leaves the flag at 1, so hasPendingBindings is true until executeBindings runs.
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
