/*
 * Keeps event logs not yet sent in the event_log table of zjdsp_event.db through xUtils. One
 * shared instance serves all callers, and save and remove only log a DbException, so callers never
 * see a failure.
 */
package com.zj.zjdsp.ad.db;

import android.util.Log;

import com.zj.zjdsp.config.AppConfig;
import com.zj.zjdsp.event.EventLog;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

/**
 * 未发送的事件日志, 存于event_log表
 */
public class EventManager {
    private static final String DB_NAME = "zjdsp_event.db";
    private static final EventManager instance = new EventManager();

    private EventManager() {
    }

    public static EventManager getInstance() {
        return instance;
    }

    /**
     * Each call builds the same config, with the database in the app's databases folder;
     * AppConfig.context must be set first.
     */
    public DbManager getDb() throws DbException {
        return x.getDb(new DbManager.DaoConfig().setDbName(DB_NAME).setDbVersion(1)
                .setDbDir(AppConfig.context.getDatabasePath(DB_NAME).getParentFile()));
    }

    public void save(EventLog log) {
        try {
            getDb().save(log);
        } catch (DbException e) {
            Log.e("EventManager", "save", e);
        }
    }

    public void remove(EventLog log) {
        try {
            getDb().delete(log);
        } catch (DbException e) {
            Log.e("EventManager", "remove", e);
        }
    }
}
