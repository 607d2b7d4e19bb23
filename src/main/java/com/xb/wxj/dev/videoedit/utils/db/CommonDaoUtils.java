package com.xb.wxj.dev.videoedit.utils.db;

import org.greenrobot.greendao.AbstractDao;

import java.util.List;

/**
 * The reads and writes the app makes on one table.
 */
public class CommonDaoUtils<T> {
    private final AbstractDao<T, ?> dao;

    public CommonDaoUtils(AbstractDao<T, ?> dao) {
        this.dao = dao;
    }

    public List<T> queryAll() {
        return dao.loadAll();
    }

    public boolean insert(T entity) {
        return dao.insert(entity) != -1;
    }

    public void deleteAll() {
        dao.deleteAll();
    }
}
