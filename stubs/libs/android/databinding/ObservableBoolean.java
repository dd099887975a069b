/* Stand-in for the Android data-binding runtime (com.android.databinding:library 3.1): not served
 * here. Written from the app's view models and the generated bindings that read it. */
package android.databinding;

/**
 * One observable boolean, false until set. set() notifies with field id 0 (BR._all) when the value changes.
 */
public class ObservableBoolean extends BaseObservable {
    private boolean mValue;

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
