/* Stand-in for MagicIndicator (net.lucode.hackware.magicindicator 1.5.x): not served here. Written from
 * the app's callers: only the members the app uses. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

/**
 * Supplies the titles and the indicator of a CommonNavigator.
 */
public abstract class CommonNavigatorAdapter {

    private final DataSetObservable dataSetObservable = new DataSetObservable();

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    /** May return null: then no indicator is drawn. */
    public abstract IPagerIndicator getIndicator(Context context);

    /** Share of the width a title gets when the navigator is in adjust mode. */
    public float getTitleWeight(Context context, int index) {
        return 1;
    }

    /** Makes the navigator build its titles and indicator again. */
    public final void notifyDataSetChanged() {
        dataSetObservable.notifyChanged();
    }

    public final void registerDataSetObserver(DataSetObserver observer) {
        dataSetObservable.registerObserver(observer);
    }

    public final void unregisterDataSetObserver(DataSetObserver observer) {
        dataSetObservable.unregisterObserver(observer);
    }
}
