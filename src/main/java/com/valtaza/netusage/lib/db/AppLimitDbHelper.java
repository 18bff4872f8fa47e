/*
 * Static entry points for app-limit records. Each call creates the shared database holder on first
 * use under a class lock, then forwards to the DAO.
 */
package com.valtaza.netusage.lib.db;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import java.util.List;

@Keep
public class AppLimitDbHelper {
    /**
     * Creating the holder inside the lock means concurrent first calls build only one database.
     * The holder is read into a local before the lock is released.
     */
    private static AppLimitDao dao() {
        AppLimitDatabaseHolder holder;
        synchronized (AppLimitDatabaseHolder.class) {
            if (AppLimitDatabaseHolder.instance == null) {
                AppLimitDatabaseHolder.instance = new AppLimitDatabaseHolder();
            }
            holder = AppLimitDatabaseHolder.instance;
        }
        return holder.database.appLimitDao();
    }

    public static void insert(AppLimitInfo info) {
        dao().insert(info);
    }

    public static void update(AppLimitInfo info) {
        dao().update(info);
    }

    public static void delete(List<AppLimitInfo> infos) {
        dao().delete(infos);
    }

    /**
     * Returns LiveData, so results arrive through observers rather than in this call.
     */
    public static LiveData<List<AppLimitInfo>> getAll() {
        return dao().getAll();
    }

    public static AppLimitInfo getByPckName(@NonNull String pckName) {
        return dao().getByPckName(pckName);
    }
}
