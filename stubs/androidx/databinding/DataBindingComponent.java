/*
 * Replacement for the data binding runtime (androidx.databinding), which no registry serves: a
 * small working part of it, with only the members that the app's bindings call.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
