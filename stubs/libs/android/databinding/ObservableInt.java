/* Stand-in for the Android data-binding runtime (com.android.databinding:library 3.1): not served
 * here. Written from the app's view models and the generated bindings that read it. */
package android.databinding;

/**
 * One observable int, 0 until set. set() notifies with field id 0 (BR._all) when the value changes.
 */
public class ObservableInt extends BaseObservable {
    private int mValue;

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
