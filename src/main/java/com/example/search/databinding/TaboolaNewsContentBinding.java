/*
 * Concrete news feed binding that finds the layout's views by id and passes them to the parent. It
 * clears the root news view's plain tag and stores itself on the root. A dirty flag marks pending
 * rebinds; executeBindings only resets it because nothing is bound.
 */
package com.example.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.search.view.TaboolaNewsView;
import com.model.x.launcher.R;
import com.cyratra.android.TBLClassicUnit;

public class TaboolaNewsContentBinding extends TaboolaNewsBinding {

    /**
     * Ids fill slots 1 to 5 of a six-slot array; slot 0 is the root and is not found by id.
     */
    private static final SparseIntArray viewIndexMap = new SparseIntArray();
    private  long dirtyFlags = -1L;


    static {
        viewIndexMap.put(R.id.taboola_scrollview, 1);
        viewIndexMap.put(R.id.taboola_view, 2);
        viewIndexMap.put(R.id.progress_bar, 3);
        viewIndexMap.put(R.id.loading_news_fail, 4);
        viewIndexMap.put(R.id.fail_iv, 5);
    }

    public TaboolaNewsContentBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, viewIndexMap));
    }

    private TaboolaNewsContentBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The root in slot 0 is the news view itself; the other arguments are taken from slots 5,
        // 4, 3, 1 and 2 to match the parent's parameter order.
        super(component, view, 0, (ImageView) bindings[5], (RelativeLayout) bindings[4], (TaboolaNewsView) bindings[0], (ProgressBar) bindings[3], (NestedScrollView) bindings[1], (TBLClassicUnit) bindings[2]);
        // newsView is the root view, so this resets the plain tag that mapBindings read from it;
        // the binding lives under the separate R.id.dataBinding key.
        newsView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Marks the binding dirty with flag 1 and requests a rebind.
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
