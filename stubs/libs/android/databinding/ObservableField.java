/* Stand-in for the Android data-binding runtime (com.android.databinding:library 3.1): not served
 * here. Written from the app's view models and the generated bindings that read it. */
package android.databinding;

/**
 * One observable value. set() notifies with field id 0 (BR._all) when the value is another object,
 * so a binding that registered it rebinds.
 */
public class ObservableField<T> extends BaseObservable {
    private T mValue;

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
