/*
 * A greenDAO data-access object that maps DF_Comment entities to the DF__COMMENT SQLite table.
 * Static methods create and drop the table. bindValues writes an entity's fields into an insert or
 * update statement, and the readEntity methods build or refill an entity from a cursor row. One
 * column order ties everything together: the Properties ordinal, the bind index (ordinal + 1) and
 * the cursor column (offset + ordinal). Any column change must update all of them together.
 */
package com.fast.datingfriends.gddb;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.fast.datingfriends.entity.DF_Comment;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class DF_CommentDao extends AbstractDao<DF_Comment, Long> {
    public static final String TABLENAME = "DF__COMMENT";

    public DF_CommentDao(DaoConfig config) {
        super(config);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement does nothing if the table already exists, so
        // repeated setup calls do not fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"DF__COMMENT\" (" + "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CIRCLE_ID\" INTEGER NOT NULL ," + // 1: circleId
                "\"COMMENT_ID\" INTEGER NOT NULL ," + // 2: commentId
                "\"USER_ID\" INTEGER NOT NULL ," + // 3: userId
                "\"NICK\" TEXT NOT NULL ," + // 4: nick
                "\"COMMENT\" TEXT NOT NULL );"); // 5: comment
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DF__COMMENT\"";
        db.execSQL(sql);
    }

    public static class Properties {
        /**
         * Each Property records its ordinal, Java type, field name, primary-key flag and column
         * name. greenDAO uses them to build queries and map columns.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property CircleId = new Property(1, Long.class, "circleId", false, "CIRCLE_ID");
        public static final Property CommentId = new Property(2, Long.class, "commentId", false, "COMMENT_ID");
        public static final Property UserId = new Property(3, Long.class, "userId", false, "USER_ID");
        public static final Property Nick = new Property(4, String.class, "nick", false, "NICK");
        public static final Property Comment = new Property(5, String.class, "comment", false, "COMMENT");
    }

    public DF_CommentDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, DF_Comment dfComment) {
        // The compiled statement is reused across entities, so old bindings are cleared first.
        // Otherwise a null id would keep the previous entity's id.
        stmt.clearBindings();

        Long id = dfComment.getId();
        // A null id leaves parameter 1 unbound, so it is NULL, and SQLite then assigns the next
        // AUTOINCREMENT value.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, dfComment.getCircleId());
        stmt.bindLong(3, dfComment.getCommentId());
        stmt.bindLong(4, dfComment.getUserId());
        // NICK and COMMENT are NOT NULL, and Android's bindString throws on a null argument, so a
        // null nick or comment fails at bind time.
        stmt.bindString(5, dfComment.getNick());
        stmt.bindString(6, dfComment.getComment());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, DF_Comment dfComment) {
        stmt.clearBindings();

        Long id = dfComment.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, dfComment.getCircleId());
        stmt.bindLong(3, dfComment.getCommentId());
        stmt.bindLong(4, dfComment.getUserId());
        stmt.bindString(5, dfComment.getNick());
        stmt.bindString(6, dfComment.getComment());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, which is not zero when rows
        // come from a joined query.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public DF_Comment readEntity(Cursor cursor, int offset) {
        // Constructor arguments are positional and must follow the column order 0 to 5.
        DF_Comment entity = new DF_Comment(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // 0: id
                cursor.getLong(offset + 1), // 1: circleId
                cursor.getLong(offset + 2), // 2: commentId
                cursor.getLong(offset + 3), // 3: userId
                cursor.getString(offset + 4), // 4: nick
                cursor.getString(offset + 5) // 5: comment
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DF_Comment entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCircleId(cursor.getLong(offset + 1));
        entity.setCommentId(cursor.getLong(offset + 2));
        entity.setUserId(cursor.getLong(offset + 3));
        entity.setNick(cursor.getString(offset + 4));
        entity.setComment(cursor.getString(offset + 5));
    }

    @Override
    public final Long updateKeyAfterInsert(DF_Comment entity, long rowId) {
        // On insert, rowId is the new _id, because an INTEGER PRIMARY KEY column is SQLite's
        // rowid. Writing it back lets later updates and deletes find the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DF_Comment entity) {
        // A null entity has no key, so null is returned rather than read from it.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DF_Comment entity) {
        // The key is present once the entity has been inserted or loaded, or its id set by hand.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // True lets greenDAO's update methods rewrite stored rows of this table.
        return true;
    }

}
