/*
 * Concrete binding for the search fragment layout that resolves fifteen views into an array and
 * passes them to the parent constructor in its own order. It clears the plain tags of two
 * inherited layout fields and stores itself on the root under the dataBinding key. A dirty flag
 * tracks pending rebinds; no variables are bound, so executeBindings only resets it.
 */
package com.example.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.search.view.ObservableNestedScrollView;
import com.model.x.launcher.R;

public class SearchFragmentBinding extends SearchFragmentBaseBinding {

    /**
     * Ids fill slots 2 to 14 of a 15-slot array; slots 0 and 1 have no id entry, so mapBindings
     * fills them from the root and another tagged view.
     */
    private static final SparseIntArray viewIndexMap = new SparseIntArray();
    private  long dirtyFlags = -1L;


    static {
        viewIndexMap.put(R.id.search_engine, 2);
        viewIndexMap.put(R.id.search_result, 3);
        viewIndexMap.put(R.id.home, 4);
        viewIndexMap.put(R.id.card_container, 5);
        viewIndexMap.put(R.id.search_layout, 6);
        viewIndexMap.put(R.id.top_search_style, 7);
        viewIndexMap.put(R.id.top_content, 8);
        viewIndexMap.put(R.id.helper_view, 9);
        viewIndexMap.put(R.id.top_search_delete, 10);
        viewIndexMap.put(R.id.top_search, 11);
        viewIndexMap.put(R.id.top_search_setting, 12);
        viewIndexMap.put(R.id.bottom, 13);
        viewIndexMap.put(R.id.search_dark, 14);
    }

    public SearchFragmentBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 15, null, viewIndexMap));
    }

    private SearchFragmentBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The arguments follow the parent's parameter order, not the slot order; slot 13 is passed
        // first, and slot 0, the root FrameLayout, fifth. A wrong index would throw
        // ClassCastException on typed slots or bind the wrong view.
        super(component, view, 0, (View) bindings[13], (LinearLayout) bindings[5], (View) bindings[9], (ObservableNestedScrollView) bindings[4],
                (FrameLayout) bindings[0], (RelativeLayout) bindings[1], (FrameLayout) bindings[14],
                (View) bindings[2], (LinearLayout) bindings[6], (View) bindings[3], (EditText) bindings[8], (ImageView) bindings[11],
                (ImageView) bindings[10], (ImageView) bindings[12], (ImageView) bindings[7]);
        // Slots 0 and 1 are found by tag, not by id; once mapping is done, the plain tags on the
        // inherited rootLayout and contentLayout are reset to null.
        rootLayout.setTag(null);
        contentLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The flag moves from -1 to 1; hasPendingBindings stays true until executeBindings clears
        // it.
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
