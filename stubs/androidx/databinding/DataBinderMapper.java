/*
 * Replacement for the data binding runtime (androidx.databinding), which no registry serves: a
 * small working part of it, with only the members that the app's bindings call.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/** Makes the binding of a layout's root view, or null when the layout is not its own. */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /** The layout whose root carries this tag, or 0 when it is not this mapper's. */
    public abstract int getLayoutId(String tag);

    /** The name of a binding variable's id, or null when it is not this mapper's. */
    public abstract String convertBrIdToString(int id);

    /** The mappers that this one needs beside it. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
