// Stand-in for android.databinding.DataBindingComponent of the data-binding runtime library (not served).
package android.databinding;

/**
 * Holder of the instance binding adapters a binding may use. The app's layouts use only static
 * adapters, so the component carries no getters.
 */
public interface DataBindingComponent {
}
