/* Stand-in for Android-PickerView (com.bigkoo.pickerview 4.1.x): not served here. Written from the
 * app's callers: only the members the app uses. */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.lang.reflect.Method;
import java.util.List;

/**
 * A dialog at the bottom of the screen with up to three linked lists: the second list shows the
 * entries under the chosen entry of the first, the third those under the chosen entries of the
 * first two. Tapping an entry chooses it (and the first entry of each list after it); the submit
 * button hands the three chosen indexes to the listener.
 */
public class OptionsPickerView<T> {

    private final PickerOptions options;
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    private final int[] selected = new int[3];
    private final ListView[] lists = new ListView[3];
    private final Column[] columns = new Column[3];
    private Dialog dialog;

    public OptionsPickerView(PickerOptions options) {
        this.options = options;
    }

    /** The second and third lists may be null: then they are not shown. */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        if (dialog != null) {
            select(0, 0);
        }
    }

    public void show(boolean withAnim) {
        if (dialog == null) {
            dialog = createDialog();
            select(0, 0);
        }
        dialog.getWindow().setWindowAnimations(withAnim ? android.R.style.Animation_InputMethod : 0);
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void select(int column, int index) {
        selected[column] = index;
        for (int i = column + 1; i < 3; i++) {
            selected[i] = 0;
        }
        for (int i = column; i < 3; i++) {
            List<?> items = items(i);
            columns[i].items = items;
            columns[i].notifyDataSetChanged();
            lists[i].setVisibility(items == null ? View.GONE : View.VISIBLE);
            if (i > column) {
                lists[i].setSelection(0);
            }
        }
    }

    private List<?> items(int column) {
        switch (column) {
            case 0:
                return options1Items;
            case 1:
                return options2Items == null || selected[0] >= options2Items.size() ? null : options2Items.get(selected[0]);
            default:
                if (options3Items == null || selected[0] >= options3Items.size()) {
                    return null;
                }
                List<List<T>> under = options3Items.get(selected[0]);
                return under == null || selected[1] >= under.size() ? null : under.get(selected[1]);
        }
    }

    private Dialog createDialog() {
        Context context = options.context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(Color.parseColor("#f5f5f5"));
        TextView cancel = text(context, options.textContentCancel, options.textSizeSubmitCancel, options.textColorCancel);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = text(context, options.textContentTitle, options.textSizeTitle, options.textColorTitle);
        title.setGravity(Gravity.CENTER);
        TextView submit = text(context, options.textContentConfirm, options.textSizeSubmitCancel, options.textColorConfirm);
        submit.setOnClickListener(v -> {
            if (options.optionsSelectListener != null) {
                options.optionsSelectListener.onOptionsSelect(selected[0], selected[1], selected[2], v);
            }
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 44)));

        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < 3; i++) {
            final int column = i;
            columns[i] = new Column(options, selected, column);
            lists[i] = new ListView(context);
            lists[i].setDivider(new ColorDrawable(options.dividerColor));
            lists[i].setDividerHeight(1);
            lists[i].setAdapter(columns[i]);
            // Tapping an entry chooses it in this stub; the library's picker chooses by scrolling
            // wheels, the centred entry of each wheel being the chosen one.
            lists[i].setOnItemClickListener((parent, view, position, id) -> select(column, position));
            row.addView(lists[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 220)));

        // A Dialog at the bottom of the screen is used here, whereas by default the library adds
        // its picker view to the activity's decor view and uses a dialog only when asked for one.
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(options.cancelable);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    private static TextView text(Context context, String text, int sizeSp, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setTextColor(color);
        int padding = dp(context, 12);
        view.setPadding(padding, 0, padding, 0);
        return view;
    }

    private static int dp(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The text an entry shows: its getPickerViewText() where it has one (as the library's
     * IPickerViewData entries do), else its toString().
     */
    private static String label(Object item) {
        if (item == null) {
            return "";
        }
        try {
            // Any class with a public no-argument getPickerViewText method is labelled by it here,
            // while the library calls getPickerViewText only on entries that implement its
            // IPickerViewData interface.
            Method method = item.getClass().getMethod("getPickerViewText");
            return String.valueOf(method.invoke(item));
        } catch (ReflectiveOperationException e) {
            return item.toString();
        }
    }

    private static class Column extends BaseAdapter {

        private final PickerOptions options;
        private final int[] selected;
        private final int column;
        private List<?> items;

        Column(PickerOptions options, int[] selected, int column) {
            this.options = options;
            this.selected = selected;
            this.column = column;
        }

        @Override
        public int getCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            int padding = dp(parent.getContext(), 10);
            view.setPadding(padding, padding, padding, padding);
            view.setGravity(Gravity.CENTER);
            view.setSingleLine();
            view.setTranslationX(options.xOffsets[column]);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.textSizeContent);
            view.setTextColor(position == selected[column] ? options.textColorCenter : options.textColorOut);
            view.setText(label(items.get(position)));
            return view;
        }
    }
}
