package com.fast.datingfriends.gddb;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Registers the three DAOs against one database and opens sessions over it.
 */
public class DaoMaster extends AbstractDaoMaster {

    /** Increase this version (increment by one) any time you change something in your model classes or DAOs.
     * The database will be recreated thus purging all data from the previous schema version.
     * TODO: One solution would be to use external tools to save the data, recreate the schema, and then restore the data.
     * Be cautious changing identifiers (names) such as how names are uppercased, the name of annotated entities
     * and thus the table name, the name of entity properties and thus the column name, etc. */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Called from onCreate on a new database file.
        DF_CommentDao.createTable(db, ifNotExists);
        DF_DynamicDao.createTable(db, ifNotExists);
        DF_UserDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        DF_CommentDao.dropTable(db, ifExists);
        DF_DynamicDao.dropTable(db, ifExists);
        DF_UserDao.dropTable(db, ifExists);
    }
    /**
     * 用于自动完成以下任务的OpenHelper:
     * <ul>
     * <li>创建模式（如果数据库文件尚不存在）</li>
     * <li>升级架构（如果数据库文件不是最新）</li>
     * </ul>
     * 继承OpenHelper从一个升级策略弃用版本，而不是选择实现它。
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // SCHEMA_VERSION is compared with the version stored in the database file. A higher
            // value here triggers onUpgrade.
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // onCreate runs only for a new database file, so the tables cannot exist yet and
            // ifNotExists is false.
            createAllTables(db, false);
        }
    }

    /** 将删除和重新创建表的WARNING: DROPS ALL DATABASE TABLES（记住，改变模型会改变模式）. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            String message = "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables";
            // Every upgrade deletes all rows in all three tables. IF EXISTS keeps the drop from
            // failing when a table is missing.
            dropAllTables(db, true);
            // Recreates the tables under the current schema.
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // Each registered class gets a DaoConfig in daoConfigMap, which DaoSession later looks up
        // by DAO class.
        super(db, SCHEMA_VERSION);
        registerDaoClass(DF_CommentDao.class);
        registerDaoClass(DF_DynamicDao.class);
        registerDaoClass(DF_UserDao.class);
    }

    @Override
    public DaoSession newSession() {
        // With Session scope, loading the same key twice within one session returns the same
        // object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * 使用DevOpenHelper创建session
     *
     * @param context Context
     * @param dataBaseName 数据库名称
     * @return 新的DaoSession
     */
    public static DaoSession newDevSession(Context context, String dataBaseName) {
        // Opens or creates the file for writing. If the version was raised, DevOpenHelper wipes
        // the data first.
        Database db = new DevOpenHelper(context, dataBaseName).getWritableDb();
        return new DaoMaster(db).newSession();
    }

}
