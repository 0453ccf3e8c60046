/*
 * Singleton that writes a DF_User through the DAO of DbManager's session, deduplicating by userId
 * rather than by row id.
 */
package com.friends.app.data;

import com.fast.datingfriends.entity.DF_User;
import com.fast.datingfriends.gddb.DF_UserDao;

import java.util.List;

import app.dating.core.base.DbManager;

/**
 * Stores downloaded users. A user whose id is already stored replaces that row.
 */
public class UserStore {
    private static final UserStore INSTANCE = new UserStore();

    public static UserStore getInstance() {
        return INSTANCE;
    }

    public void save(DF_User user) {
        DF_UserDao dao = DbManager.getInstance().getDaoSession().getDF_UserDao();
        List<DF_User> stored = dao.queryBuilder().where(DF_UserDao.Properties.UserId.eq(user.getUserId())).list();
        // Rows are matched on userId. With no match the id is null and a new row is added; with
        // several, the first one's id is reused.
        user.setId(stored.isEmpty() ? null : stored.get(0).getId());
        dao.insertOrReplace(user);
    }
}
