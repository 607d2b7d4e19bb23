package com.xb.wxj.dev.videoedit.utils.db;

import android.content.Context;

import com.jallelin.common.ccc.base.BaseApplication;
import com.xb.wxj.dev.videoedit.gen.DaoMaster;
import com.xb.wxj.dev.videoedit.gen.DaoSession;

/**
 * Opens the local database {@link DBContacts#LOCAL_DB} once and hands out its session.
 */
public class DaoManager {
    private static final DaoManager INSTANCE = new DaoManager();

    private DaoSession daoSession;

    public static DaoManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        if (daoSession == null) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, DBContacts.LOCAL_DB);
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
    }

    /** The session; the database is opened here when no one has called init yet. */
    public synchronized DaoSession getDaoSession() {
        init(BaseApplication.INSTANT);
        return daoSession;
    }
}
