/* Stand-in for the Android data-binding runtime's adapters (com.android.databinding:adapters 3.1):
 * not served here. Written from the generated *BindingImpl classes that call it. */
package android.databinding.adapters;

import android.content.Context;
import android.databinding.InverseBindingListener;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

/**
 * android:text on a TextView, one way and two way.
 */
public class TextViewBindingAdapter {
    /**
     * The key of the keyed tag that holds the watcher set on a view: R.id.textWatcher of the app
     * (res/values/ids.xml), found once by name because this runtime is compiled apart from the
     * app's R.
     */
    private static int sWatcherTagKey;

    /**
     * Sets the text unless the view already shows it, so that a two-way binding writing back what
     * was typed does not reset the cursor or loop. Null shows as empty.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == null) {
            if (oldText.length() == 0) {
                return;
            }
        } else if (text instanceof Spanned ? text.equals(oldText) : TextUtils.equals(text, oldText)) {
            return;
        }
        view.setText(text);
    }

    public static String getTextString(TextView view) {
        return view.getText().toString();
    }

    /**
     * Replaces the watcher that an earlier call set on the view with one that calls the given
     * listeners; textAttrChanged hears of every change after on. All null removes it.
     */
    public static void setTextWatcher(TextView view, final BeforeTextChanged before, final OnTextChanged on,
            final AfterTextChanged after, final InverseBindingListener textAttrChanged) {
        TextWatcher watcher = null;
        if (before != null || on != null || after != null || textAttrChanged != null) {
            watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int afterCount) {
                    if (before != null) {
                        before.beforeTextChanged(s, start, count, afterCount);
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int beforeCount, int count) {
                    if (on != null) {
                        on.onTextChanged(s, start, beforeCount, count);
                    }
                    if (textAttrChanged != null) {
                        textAttrChanged.onChange();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (after != null) {
                        after.afterTextChanged(s);
                    }
                }
            };
        }
        if (sWatcherTagKey == 0) {
            Context context = view.getContext();
            sWatcherTagKey = context.getResources().getIdentifier("textWatcher", "id", context.getPackageName());
        }
        TextWatcher oldWatcher = (TextWatcher) view.getTag(sWatcherTagKey);
        view.setTag(sWatcherTagKey, watcher);
        if (oldWatcher != null) {
            view.removeTextChangedListener(oldWatcher);
        }
        if (watcher != null) {
            view.addTextChangedListener(watcher);
        }
    }

    public interface BeforeTextChanged {
        void beforeTextChanged(CharSequence s, int start, int count, int after);
    }

    public interface OnTextChanged {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    public interface AfterTextChanged {
        void afterTextChanged(Editable s);
    }
}
