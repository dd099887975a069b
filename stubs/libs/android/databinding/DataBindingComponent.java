/* Stand-in for the Android data-binding runtime (com.android.databinding:library 3.1): not served
 * here. The data-binding compiler generates this interface for the app; written from its callers. */
package android.databinding;

/**
 * Hands instance binding adapters to the bindings. The app's adapters are all static methods, so
 * this component has no getters and the bindings receive null for it.
 */
public interface DataBindingComponent {
}
