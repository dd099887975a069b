/* Stand-in for the Android data-binding runtime (com.android.databinding:library 3.1): not served
 * here. Written from the app's view models and the generated bindings that read it. */
package android.databinding;

/**
 * One observable long, 0 until set. set() notifies with field id 0 (BR._all) when the value changes.
 */
public class ObservableLong extends BaseObservable {
    private long mValue;

    public long get() {
        return mValue;
    }

    public void set(long value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
