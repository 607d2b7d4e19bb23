package com.xb.wxj.dev.videoedit.utils.db;

import com.xb.wxj.dev.videoedit.net.bean.UserToken;

/**
 * Access to the USER_TOKEN table, where the logged-in user's token and key are kept.
 */
public class UserTableDaoUtilsStore {
    private static final UserTableDaoUtilsStore INSTANCE = new UserTableDaoUtilsStore();

    public static UserTableDaoUtilsStore getInstance() {
        return INSTANCE;
    }

    public CommonDaoUtils<UserToken> getDaoUtils() {
        return new CommonDaoUtils<>(DaoManager.getInstance().getDaoSession().getUserTokenDao());
    }
}
