/*
 * Concrete card manager binding that looks up the layout's views by id into an array and passes
 * the list and toolbar to the parent. It keeps a flag that marks a pending rebind. The constructor
 * sets the flag and requests a rebind. No variables are bound, so executeBindings only clears the
 * flag again.
 */
package com.example.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;

public class CardManagerContentBinding extends CardManagerBinding {

    /**
     * Maps view ids to slots in a three-slot bindings array; slot 0 has no entry and is read below
     * as the root LinearLayout.
     */
    private static final SparseIntArray viewIndexMap = new SparseIntArray();
    private final LinearLayout rootLayout;
    /**
     * Starts at -1, with every bit set; any non-zero value means a rebind is pending.
     */
    private long dirtyFlags = -1L;


    static {
        viewIndexMap.put(R.id.toolbar, 1);
        viewIndexMap.put(R.id.recyclerview, 2);
    }

    public CardManagerContentBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, viewIndexMap));
    }

    private CardManagerContentBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (RecyclerView) bindings[2], (Toolbar) bindings[1]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // After this call the flag is 1, so hasPendingBindings returns true until executeBindings
        // sets it back to 0.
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
