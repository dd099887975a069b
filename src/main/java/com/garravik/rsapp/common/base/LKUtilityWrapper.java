/*
 * Lazily builds one process-wide holder that exposes the UserManager and DBManager singletons as
 * public fields, captured once when the holder is first constructed.
 */
package com.garravik.rsapp.common.base;

import com.garravik.rsapp.common.database.DBManager;
import com.garravik.rsapp.common.utils.UserManager;

public class LKUtilityWrapper {

    private static volatile LKUtilityWrapper instance;

    public UserManager userManager;

    public DBManager dbManager;

    private LKUtilityWrapper() {
        userManager = UserManager.getInstance();
        dbManager = DBManager.getInstance();
    }

    public static LKUtilityWrapper getInstance() {
        // Double-checked locking: the volatile field and the second null test inside the lock let
        // concurrent first callers create only one instance.
        if (instance == null) {
            synchronized (LKUtilityWrapper.class) {
                if (instance == null) {
                    instance = new LKUtilityWrapper();
                }
            }
        }
        return instance;
    }

}
