/*
 * Builds LKViewModelProvider instances for a fragment or activity, pairing the owner's
 * ViewModelStore with one shared factory and the caller's LKCommonViewModel. The application is
 * checked first, so a detached fragment or an activity without an application fails at once with
 * IllegalStateException. The factory builds LKViewModel subclasses by reflection, through a
 * constructor that takes the application and the common view model. Every other ViewModel class is
 * left to the standard AndroidViewModelFactory behaviour.
 */
package com.garravik.rsapp.common.base;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.LKViewModelProvider;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.arch.lifecycle.ViewModelStores;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class LKViewModelProviders extends ViewModelProviders {
    @Deprecated
    public LKViewModelProviders() {
        super();
    }

    private static Application checkApplication(Activity activity) {
        Application application = activity.getApplication();
        if (application == null) {
            throw new IllegalStateException("Your activity/fragment is not yet attached to "
                    + "Application. You can't request ViewModel before onCreate call.");
        }
        return application;
    }

    private static Activity checkActivity(Fragment fragment) {
        Activity activity = fragment.getActivity();
        if (activity == null) {
            throw new IllegalStateException("Can't create ViewModelProvider for detached fragment");
        }
        return activity;
    }

    @MainThread
    @NonNull
    public static LKViewModelProvider of(@NonNull Fragment fragment, LKCommonViewModel commonViewModel) {
        // Checks run from inner to outer: the fragment must have an activity, and then that
        // activity must have an application.
        WSViewModelFactory wsViewModelFactory = WSViewModelFactory.getInstance(checkApplication(checkActivity(fragment)));
        return new LKViewModelProvider(ViewModelStores.of(fragment), wsViewModelFactory, commonViewModel);
    }

    @MainThread
    @NonNull
    public static LKViewModelProvider of(@NonNull FragmentActivity activity, LKCommonViewModel commonViewModel) {
        WSViewModelFactory wsViewModelFactory = WSViewModelFactory.getInstance(checkApplication(activity));
        return new LKViewModelProvider(ViewModelStores.of(activity), wsViewModelFactory, commonViewModel);
    }

    public static class WSViewModelFactory extends ViewModelProvider.AndroidViewModelFactory {

        /**
         * Created by the first getInstance call and kept for the whole process, so later calls
         * return it even when they pass a different Application.
         */
        private static WSViewModelFactory sInstance;

        private Application mApplication;

        public static WSViewModelFactory getInstance(@NonNull Application application) {
            if (sInstance == null) {
                sInstance = new WSViewModelFactory(application);
            }
            return sInstance;
        }

        private WSViewModelFactory(@NonNull Application application) {
            super(application);
            mApplication = application;
        }

        /**
         * An overload with an extra parameter; the single-argument create inherited from
         * AndroidViewModelFactory is not overridden, so only a caller that supplies the common
         * view model reaches this path.
         */
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass, LKCommonViewModel commonViewModel) {
            if (LKViewModel.class.isAssignableFrom(modelClass)) {
                try {
                    // The constructor must be public and declare exactly (Application,
                    // LKCommonViewModel) in that order; otherwise getConstructor throws
                    // NoSuchMethodException, which is rethrown below wrapped in a
                    // RuntimeException.
                    Constructor<T> constructor = modelClass.getConstructor(Application.class, LKCommonViewModel.class);
                    return constructor.newInstance(mApplication, commonViewModel);
                } catch (NoSuchMethodException e) {
                    throw new RuntimeException("Cannot create an instance of " + modelClass, e);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException("Cannot create an instance of " + modelClass, e);
                } catch (InstantiationException e) {
                    throw new RuntimeException("Cannot create an instance of " + modelClass, e);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException("Cannot create an instance of " + modelClass, e);
                }
            }
            // Classes that are not LKViewModel subclasses fall back to the inherited factory,
            // which handles AndroidViewModel subclasses and no-argument constructors.
            return super.create(modelClass);
        }
    }

}
