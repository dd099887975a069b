/*
 * Lazily builds one SQLiteOpenHelper for rsapp.db at version 1 and hands out the holder through
 * getInstance.
 */
package com.garravik.rsapp.common.database;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.garravik.rsapp.App;

/**
 * 本地数据库管理
 * Holds the app's one SQLiteOpenHelper. The database file is only created when it is first opened.
 */
public class DBManager {

    private static final String DB_NAME = "rsapp.db";
    private static final int DB_VERSION = 1;

    /**
     * volatile, so a thread that sees a non-null instance also sees its finished helper.
     */
    private static volatile DBManager instance;

    private final SQLiteOpenHelper helper;

    private DBManager() {
        // Built on the application object. onCreate and onUpgrade leave the schema untouched.
        helper = new SQLiteOpenHelper(App.getInstance(), DB_NAME, null, DB_VERSION) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static DBManager getInstance() {
        // The outer check skips the lock once built. The inner one, under the lock, stops two
        // threads that both saw null from building two instances.
        if (instance == null) {
            synchronized (DBManager.class) {
                if (instance == null) {
                    instance = new DBManager();
                }
            }
        }
        return instance;
    }
}
