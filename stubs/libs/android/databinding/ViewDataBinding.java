/* Stand-in for the Android data-binding runtime (com.android.databinding:library 3.1): not served
 * here (1.3.1 is, without LiveData and setLifecycleOwner). Written from the generated *Binding and
 * *BindingImpl classes that extend it. */
package android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

/**
 * Base of every generated binding. It finds the layout's views (mapBindings), watches the
 * observables and LiveData that executeBindings reads (one "local field" each), and, when one of
 * them changes, asks the subclass whether that dirties it and schedules executeBindings on the main
 * thread.
 */
public abstract class ViewDataBinding extends BaseObservable {
    private static final String BINDING_TAG_PREFIX = "binding_";

    /**
     * The key of the keyed tag that holds a root view's binding: R.id.dataBinding of the app
     * (res/values/ids.xml), found once by name because this runtime is compiled apart from the
     * app's R. A keyed tag, because the bindings clear the plain tags of their views.
     */
    private static int sBindingTagKey;

    private final View mRoot;
    private final FieldListener[] mLocalFieldListeners;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };

    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    /** While executeBindings registers a LiveData, its first value is being read anyway. */
    private boolean mRegisteringLiveData;
    /** The binding of the layout that includes this one; it runs this binding's passes. */
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;

    /**
     * localFieldCount is the number of observables and LiveData that the subclass registers, by
     * local field id 0 to localFieldCount - 1. The component is not kept: this app's adapters are
     * static.
     */
    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mLocalFieldListeners = new FieldListener[localFieldCount];
    }

    /**
     * Sets the variable with the given BR id; false when this layout has no such variable.
     */
    public abstract boolean setVariable(int variableId, Object value);

    /**
     * Marks every expression dirty and schedules a pass.
     */
    public abstract void invalidateAll();

    /**
     * True while an expression of this binding or of an included one is dirty.
     */
    public abstract boolean hasPendingBindings();

    /**
     * Writes the dirty expressions into the views. Runs on the main thread.
     */
    protected abstract void executeBindings();

    /**
     * Tells the subclass that local field localFieldId reported fieldId; true when that dirties an
     * expression.
     */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    public View getRoot() {
        return mRoot;
    }

    /**
     * Sets the owner whose lifecycle the LiveData that this binding reads are observed with. With no
     * owner, LiveData are read when the bindings run but their changes are not observed.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        mLifecycleOwner = lifecycleOwner;
        for (FieldListener listener : mLocalFieldListeners) {
            if (listener instanceof LiveDataListener) {
                ((LiveDataListener) listener).observe(lifecycleOwner);
            }
        }
    }

    /**
     * Runs the pending pass now, on the calling thread. An included binding's pass is run by the
     * binding that includes it.
     */
    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            // A change made while the views are being written gets a pass of its own.
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /**
     * Runs the pending pass of an included binding, from the executeBindings of its parent.
     */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /**
     * Schedules one pass on the main thread; further requests before it runs are merged into it.
     */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mMainHandler.post(mRebindRunnable);
    }

    /**
     * Makes this binding the parent of an included binding: the included one's passes run within
     * this one's.
     */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    /**
     * Keeps this binding on its root view under the keyed tag R.id.dataBinding, so that the view
     * holds it and mapBindings skips a view that is already bound.
     */
    protected void setRootTag(View view) {
        view.setTag(bindingTagKey(view), this);
    }

    private static int bindingTagKey(View view) {
        if (sBindingTagKey == 0) {
            Context context = view.getContext();
            sBindingTagKey = context.getResources().getIdentifier("dataBinding", "id", context.getPackageName());
        }
        return sBindingTagKey;
    }

    /**
     * Watches observable as local field localFieldId, in place of what that field watched before;
     * null stops watching. True when the registration changed.
     */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return updateRegistration(localFieldId, observable, false);
    }

    /**
     * The same for a LiveData. It is observed only while a lifecycle owner is set.
     */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        mRegisteringLiveData = true;
        try {
            return updateRegistration(localFieldId, observable, true);
        } finally {
            mRegisteringLiveData = false;
        }
    }

    private boolean updateRegistration(int localFieldId, Object target, boolean liveData) {
        FieldListener listener = mLocalFieldListeners[localFieldId];
        if (listener != null) {
            if (listener.mTarget == target) {
                return false;
            }
            listener.stop();
            mLocalFieldListeners[localFieldId] = null;
        }
        if (target == null) {
            return listener != null;
        }
        if (liveData) {
            @SuppressWarnings("unchecked")
            LiveDataListener liveDataListener = new LiveDataListener(this, localFieldId, (LiveData<Object>) target);
            mLocalFieldListeners[localFieldId] = liveDataListener;
            liveDataListener.observe(mLifecycleOwner);
        } else {
            ObservableListener observableListener = new ObservableListener(this, localFieldId, (Observable) target);
            mLocalFieldListeners[localFieldId] = observableListener;
            observableListener.listen();
        }
        return true;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (mRegisteringLiveData) {
            return;
        }
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    /**
     * Finds the views of a layout whose root is root, by the rules of the generated classes:
     * the root's "layout/..._N" tag puts it in slot N, a "binding_N" tag puts any view in slot N,
     * an id listed in viewsWithIds puts an untagged view in that id's slot (the first such view
     * wins), and a direct child of a tagged view that is the root of a layout listed in includes
     * for that view's slot is bound through the mapper, its binding in the listed slot and its
     * views left to it. A view that already holds a binding is skipped with its children.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (view.getTag(bindingTagKey(view)) instanceof ViewDataBinding) {
            return;
        }
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        int slot = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            int underscore = tag.lastIndexOf('_');
            if (underscore > 0 && isDigits(tag, underscore + 1)) {
                slot = Integer.parseInt(tag.substring(underscore + 1));
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            slot = Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
        }
        if (slot >= 0) {
            if (bindings[slot] == null) {
                bindings[slot] = view;
            }
        } else if (view.getId() > 0 && viewsWithIds != null) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] includeNames = slot >= 0 && includes != null ? includes.layouts[slot] : null;
        int nextInclude = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int include = includeNames == null ? -1 : findInclude(child, includeNames, nextInclude);
            if (include >= 0) {
                nextInclude = include + 1;
                int index = includes.indexes[slot][include];
                if (bindings[index] == null) {
                    bindings[index] = DataBindingUtil.bind(bindingComponent, child,
                            includes.layoutIds[slot][include]);
                }
            } else {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /**
     * Returns the position in names, from start on, of the layout whose root child is, going by its
     * "layout/<name>_0" tag; -1 when it is none of them.
     */
    private static int findInclude(View child, String[] names, int start) {
        Object objTag = child.getTag();
        if (!(objTag instanceof String)) {
            return -1;
        }
        String tag = (String) objTag;
        int slash = tag.indexOf('/');
        if (!tag.startsWith("layout") || slash < 0 || !tag.endsWith("_0")) {
            return -1;
        }
        String name = tag.substring(slash + 1, tag.length() - 2);
        for (int i = start; i < names.length; i++) {
            if (name.equals(names[i])) {
                return i;
            }
        }
        return -1;
    }

    private static boolean isDigits(String s, int start) {
        if (start >= s.length()) {
            return false;
        }
        for (int i = start; i < s.length(); i++) {
            if (!Character.isDigit(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Binds root as the layout layoutId, for the static bind methods of the generated classes.
     */
    protected static ViewDataBinding bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        return DataBindingUtil.bind(bindingComponent, root, layoutId);
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static long safeUnbox(Long boxed) {
        return boxed == null ? 0L : boxed;
    }

    /**
     * The layouts included under each binding slot: their names in the order they appear, the
     * slots their bindings go in, and their layout ids.
     */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    /**
     * Watches what one local field holds. It keeps the binding weakly, so that a view model which
     * outlives a binding does not keep it; once the binding is gone the listener stops.
     */
    private abstract static class FieldListener {
        private final WeakReference<ViewDataBinding> mBinding;
        private final int mLocalFieldId;
        Object mTarget;

        FieldListener(ViewDataBinding binding, int localFieldId, Object target) {
            mBinding = new WeakReference<>(binding);
            mLocalFieldId = localFieldId;
            mTarget = target;
        }

        abstract void stop();

        final void onChange(Object sender, int fieldId) {
            ViewDataBinding binding = mBinding.get();
            if (binding == null) {
                stop();
            } else if (sender == mTarget) {
                binding.handleFieldChange(mLocalFieldId, sender, fieldId);
            }
        }
    }

    private static final class ObservableListener extends FieldListener {
        private final Observable.OnPropertyChangedCallback mCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int fieldId) {
                onChange(sender, fieldId);
            }
        };

        ObservableListener(ViewDataBinding binding, int localFieldId, Observable target) {
            super(binding, localFieldId, target);
        }

        void listen() {
            ((Observable) mTarget).addOnPropertyChangedCallback(mCallback);
        }

        @Override
        void stop() {
            if (mTarget != null) {
                ((Observable) mTarget).removeOnPropertyChangedCallback(mCallback);
                mTarget = null;
            }
        }
    }

    /**
     * A LiveData reports each new value as field id 0 (BR._all).
     */
    private static final class LiveDataListener extends FieldListener implements Observer<Object> {
        private LifecycleOwner mOwner;

        LiveDataListener(ViewDataBinding binding, int localFieldId, LiveData<Object> target) {
            super(binding, localFieldId, target);
        }

        @SuppressWarnings("unchecked")
        private LiveData<Object> liveData() {
            return (LiveData<Object>) mTarget;
        }

        /**
         * Observes the LiveData with owner in place of the previous one; null observes nothing.
         */
        void observe(LifecycleOwner owner) {
            if (mTarget == null) {
                return;
            }
            if (mOwner != null) {
                liveData().removeObserver(this);
            }
            mOwner = owner;
            if (owner != null) {
                liveData().observe(owner, this);
            }
        }

        @Override
        void stop() {
            if (mTarget != null) {
                if (mOwner != null) {
                    liveData().removeObserver(this);
                }
                mTarget = null;
                mOwner = null;
            }
        }

        @Override
        public void onChanged(Object value) {
            onChange(mTarget, 0);
        }
    }
}
