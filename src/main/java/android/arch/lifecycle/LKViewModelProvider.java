package android.arch.lifecycle;

import android.support.annotation.NonNull;

import com.garravik.rsapp.common.base.LKCommonViewModel;
import com.garravik.rsapp.common.base.LKViewModel;
import com.garravik.rsapp.common.base.LKViewModelProviders;

/**
 * {@link ViewModelProvider} that creates {@link LKViewModel} subclasses through the
 * {@link LKViewModelProviders.WSViewModelFactory}, passing the shared {@link LKCommonViewModel}.
 */
public class LKViewModelProvider extends ViewModelProvider {

    private final LKViewModelProviders.WSViewModelFactory mFactory;
    private final ViewModelStore mViewModelStore;
    private final LKCommonViewModel mCommonViewModel;

    public LKViewModelProvider(@NonNull ViewModelStore store,
                               @NonNull LKViewModelProviders.WSViewModelFactory factory, LKCommonViewModel commonViewModel) {
        super(store,factory);
        mFactory = factory;
        mViewModelStore = store;
        mCommonViewModel = commonViewModel;
    }

    /**
     * Returns an existing ViewModel or creates a new one in the scope (usually, a fragment or
     * an activity), associated with this {@code ViewModelProvider}.
     * <p>
     * The created ViewModel is associated with the given scope and will be retained
     * as long as the scope is alive (e.g. if it is an Activity, until it is
     * finished or process is killed).
     *
     * @param key        The key to use to identify the ViewModel.
     * @param modelClass The class of the ViewModel to create an instance of it if it is not
     *                   present.
     * @return A ViewModel that is an instance of the given type {@code T}.
     */
    @NonNull
    @Override
    public <T extends ViewModel> T get(@NonNull String key, @NonNull Class<T> modelClass) {
        // Only LKViewModel subclasses go through the custom factory, which also receives the
        // shared common view model. Every other type falls back to the stock provider behaviour.
        if (LKViewModel.class.isAssignableFrom(modelClass)) {
            ViewModel viewModel = mViewModelStore.get(key);

            // isInstance is false for null, so a missing entry leads to creation. An entry of a
            // different type under the same key is replaced by the new instance, not returned.
            if (modelClass.isInstance(viewModel)) {
                return (T) viewModel;
            }

            viewModel = mFactory.create(modelClass, mCommonViewModel);
            // The new instance is stored under the key, so later calls with the same key return it
            // instead of creating another.
            mViewModelStore.put(key, viewModel);
            return (T) viewModel;
        }

        return super.get(key, modelClass);
    }
}
