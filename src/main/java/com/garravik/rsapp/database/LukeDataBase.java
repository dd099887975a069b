/*
 * Stores the logged-in user as a single LoginInfo row through a DBHelper obtained from DBFactory,
 * behind a lazily built singleton. Saving clears the table first, so loading returns that row or
 * null.
 */
package com.garravik.rsapp.database;

import android.content.Context;

import com.garravik.rsapp.datatype.LoginInfo;
import com.garravik.rsapp.volleyHelper.ApplicationController;

import java.util.List;

import net.qiushao.lib.dbhelper.DBFactory;
import net.qiushao.lib.dbhelper.DBHelper;

public class LukeDataBase {

    private static LukeDataBase instance;
    private static Context mContext;

    private static DBHelper<LoginInfo> mUserDB;

    public static LukeDataBase getInstance() {
        if (instance == null) {
            instance = new LukeDataBase();
            instance.Init();
        }
        return instance;
    }

    /**
     * getInstance calls this when it first creates the instance, and every other member relies on
     * the mUserDB it sets.
     */
    public static void Init() {
        mContext = ApplicationController.getInstance().getContext();
        mUserDB = DBFactory.getInstance(mContext).getDBHelper(LoginInfo.class);
    }

    public DBHelper<LoginInfo> getmUserDB() {
        return mUserDB;
    }

    public void setmUserDB(DBHelper<LoginInfo> mUserDB) {
        LukeDataBase.mUserDB = mUserDB;
    }

    /**
     * Clearing before insertOrReplace keeps at most one user row in the table.
     */
    public void SaveUserInfo(LoginInfo user) {
        mUserDB.clean();
        mUserDB.insertOrReplace(user);
    }

    public void CleanUserInfo() {
        mUserDB.clean();
    }

    public LoginInfo LoadUserInfo() {
        // Passes null for both query arguments and returns the first row, or null when the list is
        // empty.
        List<LoginInfo> users = mUserDB.query(null, null);
        return (users.isEmpty() ? null : users.get(0));
    }


}
