/*
 * Builds and holds the greenDAO DAO for UserToken over one Database. It clones the shared
 * UserTokenDao config, sets up its identity scope and registers the DAO for the UserToken class.
 */
package com.xb.wxj.dev.videoedit.gen;

import com.xb.wxj.dev.videoedit.net.bean.UserToken;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig userTokenDaoConfig;

    private final UserTokenDao userTokenDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        super(db);

        // The clone gives this session its own identity scope without altering the map's shared
        // entry; if the map lacks UserTokenDao.class, get returns null and clone throws.
        userTokenDaoConfig = daoConfigMap.get(UserTokenDao.class).clone();
        userTokenDaoConfig.initIdentityScope(type);

        userTokenDao = new UserTokenDao(userTokenDaoConfig, this);

        registerDao(UserToken.class, userTokenDao);
    }
    
    /**
     * Empties the identity scope cache set up in the constructor.
     */
    public void clear() {
        userTokenDaoConfig.clearIdentityScope();
    }

    public UserTokenDao getUserTokenDao() {
        return userTokenDao;
    }

}
