/*
 * A greenDAO data-access object that maps DF_Dynamic entities to the ten-column DF__DYNAMIC SQLite
 * table. It creates and drops the table, binds entity fields into insert and update statements,
 * and builds or refills entities from cursor rows. Each column sits at one position that must
 * match across four places: the CREATE TABLE order, the Properties ordinal, the bind index
 * (ordinal + 1) and the cursor column (offset + ordinal). For example, content has ordinal 7, bind
 * index 8 and cursor column offset + 7.
 */
package com.fast.datingfriends.gddb;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.fast.datingfriends.entity.DF_Dynamic;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class DF_DynamicDao extends AbstractDao<DF_Dynamic, Long> {
    /**
     * The same literal is written into the CREATE and DROP statements, so renaming the table means
     * changing all three.
     */
    public static final String TABLENAME = "DF__DYNAMIC";

    public DF_DynamicDao(DaoConfig config) {
        super(config);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // SQLite has no boolean type, so IS_LIKE is an INTEGER holding 0 or 1. TIME is TEXT, so
        // sorting by it compares strings, not times.
        db.execSQL("CREATE TABLE " + constraint + "\"DF__DYNAMIC\" (" + "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CIRCLE_ID\" INTEGER NOT NULL ," + // 1: circleId
                "\"USER_ID\" INTEGER NOT NULL ," + // 2: userId
                "\"NICK\" TEXT NOT NULL ," + // 3: nick
                "\"HEAD_PHOTO\" TEXT NOT NULL ," + // 4: headPhoto
                "\"TIME\" TEXT NOT NULL ," + // 5: time
                "\"PHOTO\" TEXT NOT NULL ," + // 6: photo
                "\"CONTENT\" TEXT NOT NULL ," + // 7: content
                "\"COMMENT_ID\" INTEGER NOT NULL ," + // 8: commentId
                "\"IS_LIKE\" INTEGER NOT NULL );"); // 9: isLike
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DF__DYNAMIC\"";
        db.execSQL(sql);
    }

    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property CircleId = new Property(1, Long.class, "circleId", false, "CIRCLE_ID");
        public static final Property UserId = new Property(2, Long.class, "userId", false, "USER_ID");
        public static final Property Nick = new Property(3, String.class, "nick", false, "NICK");
        public static final Property HeadPhoto = new Property(4, String.class, "headPhoto", false, "HEAD_PHOTO");
        public static final Property Time = new Property(5, String.class, "time", false, "TIME");
        public static final Property Photo = new Property(6, String.class, "photo", false, "PHOTO");
        public static final Property Content = new Property(7, String.class, "content", false, "CONTENT");
        public static final Property CommentId = new Property(8, Long.class, "commentId", false, "COMMENT_ID");
        /**
         * A primitive boolean, so the property can never hold null.
         */
        public static final Property IsLike = new Property(9, boolean.class, "isLike", false, "IS_LIKE");
    }


    public DF_DynamicDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, DF_Dynamic dfDynamic) {
        // The statement is reused between calls, so bindings are cleared first. Otherwise an id
        // left unbound here would keep the last entity's value.
        stmt.clearBindings();

        Long id = dfDynamic.getId();
        // A null id stays unbound and goes in as NULL, which lets SQLite choose the AUTOINCREMENT
        // key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, dfDynamic.getCircleId());
        stmt.bindLong(3, dfDynamic.getUserId());
        // The five text columns are NOT NULL, and Android's bindString throws on null, so each of
        // these strings must be set before insert.
        stmt.bindString(4, dfDynamic.getNick());
        stmt.bindString(5, dfDynamic.getHeadPhoto());
        stmt.bindString(6, dfDynamic.getTime());
        stmt.bindString(7, dfDynamic.getPhoto());
        stmt.bindString(8, dfDynamic.getContent());
        stmt.bindLong(9, dfDynamic.getCommentId());
        // true is stored as 1 and false as 0.
        stmt.bindLong(10, dfDynamic.getIsLike() ? 1L: 0L);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, DF_Dynamic dfDynamic) {
        stmt.clearBindings();

        Long id = dfDynamic.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, dfDynamic.getCircleId());
        stmt.bindLong(3, dfDynamic.getUserId());
        stmt.bindString(4, dfDynamic.getNick());
        stmt.bindString(5, dfDynamic.getHeadPhoto());
        stmt.bindString(6, dfDynamic.getTime());
        stmt.bindString(7, dfDynamic.getPhoto());
        stmt.bindString(8, dfDynamic.getContent());
        stmt.bindLong(9, dfDynamic.getCommentId());
        stmt.bindLong(10, dfDynamic.getIsLike() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, at the entity's start offset within a possibly joined cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public DF_Dynamic readEntity(Cursor cursor, int offset) {
        // Arguments are positional and follow columns 0 to 9. A column added to the table must be
        // added here in the same place.
        DF_Dynamic entity = new DF_Dynamic(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // 0: id
                cursor.getLong(offset + 1), // 1: circleId
                cursor.getLong(offset + 2), // 2: userId
                cursor.getString(offset + 3), // 3: nick
                cursor.getString(offset + 4), // 4: headPhoto
                cursor.getString(offset + 5), // 5: time
                cursor.getString(offset + 6), // 6: photo
                cursor.getString(offset + 7), // 7: content
                cursor.getLong(offset + 8), // 8: commentId
                cursor.getShort(offset + 9) != 0 // 9: isLike
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DF_Dynamic entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCircleId(cursor.getLong(offset + 1));
        entity.setUserId(cursor.getLong(offset + 2));
        entity.setNick(cursor.getString(offset + 3));
        entity.setHeadPhoto(cursor.getString(offset + 4));
        entity.setTime(cursor.getString(offset + 5));
        entity.setPhoto(cursor.getString(offset + 6));
        entity.setContent(cursor.getString(offset + 7));
        entity.setCommentId(cursor.getLong(offset + 8));
        entity.setIsLike(cursor.getShort(offset + 9) != 0);
    }

    @Override
    public final Long updateKeyAfterInsert(DF_Dynamic entity, long rowId) {
        // For an INTEGER PRIMARY KEY table, the rowId returned by insert is the _id, so the entity
        // now carries its stored key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DF_Dynamic entity) {
        // A null entity yields a null key rather than being dereferenced.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DF_Dynamic entity) {
        // True once an id has been assigned by insert, by loading, or by hand.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Allows rows of this table to be changed through greenDAO's update methods.
        return true;
    }

}
