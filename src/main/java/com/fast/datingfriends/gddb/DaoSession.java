/*
 * Holds one session's DAOs for the three entity types, built from the per-DAO configurations
 * passed in. Each configuration is cloned and given its own identity scope, so sessions do not
 * share cached entities. clear() empties those caches, and the getters return the same DAO
 * instances for the session's whole life.
 */
package com.fast.datingfriends.gddb;

import com.fast.datingfriends.entity.DF_Comment;
import com.fast.datingfriends.entity.DF_Dynamic;
import com.fast.datingfriends.entity.DF_User;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    public final DaoConfig dF_CommentDaoConfig;
    public final DaoConfig dF_DynamicDaoConfig;
    public final DaoConfig dF_UserDaoConfig;

    public final DF_CommentDao dF_CommentDao;
    public final DF_DynamicDao dF_DynamicDao;
    public final DF_UserDao dF_UserDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // The clone keeps identity-scope setup local to this session; initializing the shared map
        // entry would make sessions share one cache.
        dF_CommentDaoConfig = daoConfigMap.get(DF_CommentDao.class).clone();
        dF_CommentDaoConfig.initIdentityScope(type);

        dF_DynamicDaoConfig = daoConfigMap.get(DF_DynamicDao.class).clone();
        dF_DynamicDaoConfig.initIdentityScope(type);

        dF_UserDaoConfig = daoConfigMap.get(DF_UserDao.class).clone();
        dF_UserDaoConfig.initIdentityScope(type);

        // The DAOs are built only after their configurations have identity scopes initialized.
        dF_CommentDao = new DF_CommentDao(dF_CommentDaoConfig, this);
        dF_DynamicDao = new DF_DynamicDao(dF_DynamicDaoConfig, this);
        dF_UserDao = new DF_UserDao(dF_UserDaoConfig, this);

        // Registering maps each entity class to its DAO so the session's generic entity operations
        // can find it.
        registerDao(DF_Comment.class, dF_CommentDao);
        registerDao(DF_Dynamic.class, dF_DynamicDao);
        registerDao(DF_User.class, dF_UserDao);
    }
    
    public void clear() {
        dF_CommentDaoConfig.clearIdentityScope();
        dF_DynamicDaoConfig.clearIdentityScope();
        dF_UserDaoConfig.clearIdentityScope();
    }

    public DF_CommentDao getDF_CommentDao() {
        return dF_CommentDao;
    }

    public DF_DynamicDao getDF_DynamicDao() {
        return dF_DynamicDao;
    }

    public DF_UserDao getDF_UserDao() {
        return dF_UserDao;
    }

}
