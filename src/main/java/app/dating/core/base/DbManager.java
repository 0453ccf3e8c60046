package app.dating.core.base;

import android.content.Context;

import com.dasc.base_self_innovate.base_.BaseApplication;
import com.fast.datingfriends.gddb.DaoMaster;
import com.fast.datingfriends.gddb.DaoSession;

/**
 * Holds the one DaoSession of the app's database. A new application context (a new process)
 * opens the database again.
 */
public class DbManager {
    public static final String DB_NAME = "dating_friends.db";
    private static DbManager instance;
    private final Context context;
    private final DaoSession daoSession;

    private DbManager(Context context) {
        this.context = context;
        this.daoSession = DaoMaster.newDevSession(context, DB_NAME);
    }

    public static synchronized DbManager getInstance() {
        Context context = BaseApplication.getAppContext();
        if (instance == null || instance.context != context) {
            instance = new DbManager(context);
        }
        return instance;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
