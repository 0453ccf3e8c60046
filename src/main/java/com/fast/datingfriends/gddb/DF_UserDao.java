/*
 * Maps DF_User objects to rows of the DF__USER SQLite table for greenDAO. It creates and drops the
 * table, binds an entity's 23 fields to statement parameters for writes, and builds or refills
 * entities from cursor rows on reads. Column order is shared by four places: the Properties
 * ordinals, the CREATE TABLE column list, the bind indexes (ordinal plus one) and the cursor
 * indexes (offset plus ordinal). Changing one of them without the others shifts every later field
 * onto the wrong column.
 */
package com.fast.datingfriends.gddb;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.fast.datingfriends.entity.DF_User;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The key type is Long because the _id column is nullable until SQLite assigns a row id on insert.
 */
public class DF_UserDao extends AbstractDao<DF_User,Long> {
    /**
     * The same table name is also written literally in createTable and dropTable, so a rename must
     * change all three.
     */
    public static final String TABLENAME = "DF__USER";

    /**
     * Properties of entity DF_User.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only property passed true as primary key, and it maps to the _id column rather
         * than to an upper-cased name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1,Long.class,"userId",false,"USER_ID");
        public final static Property Nick = new Property(2, String.class, "nick", false, "NICK");
        public final static Property HeadPhoto = new Property(3, String.class, "headPhoto", false, "HEAD_PHOTO");
        /**
         * Sex is a Java byte but is stored in an INTEGER column, so it is widened on write and
         * narrowed on read.
         */
        public final static Property Sex = new Property(4, byte.class, "sex", false, "SEX");
        public final static Property Birth = new Property(5, Long.class, "birth", false, "BIRTH");
        public final static Property Age = new Property(6, int.class, "age", false, "AGE");
        public final static Property WantSeeType = new Property(7, int.class, "wantSeeType", false, "WANT_SEE_TYPE");
        public final static Property Height = new Property(8, String.class, "height", false, "HEIGHT");
        public final static Property Location = new Property(9,String.class,"location",false,"LOCATION");
        public final static Property HomeTown = new Property(10,String.class,"homeTown",false,"HOME_TOWN");
        /**
         * The three boolean properties are stored as INTEGER columns holding 0 or 1.
         */
        public final static Property DatingPurposeOne = new Property(11,boolean.class,"DatingPurposeOne",false,"DATING_PURPOSE_ONE");
        public final static Property DatingPurposeTwo = new Property(12,boolean.class,"DatingPurposeTwo",false,"DATING_PURPOSE_TWO");
        public final static Property DatingPurposeThree = new Property(13,boolean.class,"DatingPurposeThree",false,"DATING_PURPOSE_THREE");
        public final static Property IsMeOne = new Property(14,String.class,"isMeOne",false,"IS_ME_ONE");
        public final static Property IsMeTwo = new Property(15,String.class,"isMeTwo",false,"IS_ME_TWO");
        public final static Property IsMeThree = new Property(16,String.class,"isMeThree",false,"IS_ME_THREE");
        public final static Property LookForwardToOne = new Property(17,String.class,"lookForwardToOne",false,"LOOK_FORWARD_TO_ONE");
        public final static Property LookForwardToTwo = new Property(18, String.class, "lookForwardToTwo", false, "LOOK_FORWARD_TO_TWO");
        public final static Property LookForwardToThree = new Property(19,String.class,"lookForwardToThree",false,"LOOK_FORWARD_TO_THREE");
        public final static Property FriendQuestion = new Property(20,String.class,"friendQuestion",false,"FRIEND_QUESTION");
        public final static Property Percentage = new Property(21,String.class,"percentage",false,"PERCENTAGE");
        /**
         * The column name is IS_ILIKE, which is the name createTable uses, so queries must use
         * this constant rather than rebuild the name.
         */
        public final static Property IsILike = new Property(22,boolean.class,"isILike",false,"IS_ILIKE");
    }


    /**
     * Builds a DAO with no session; the two-argument constructor below is the one DaoSession
     * calls.
     */
    public DF_UserDao(DaoConfig config) {
        super(config);
    }

    public DF_UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false the CREATE fails if DF__USER already exists; with true it does
        // nothing in that case.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in ordinal order 0 to 22, and every column except _id is NOT NULL, so
        // each insert must supply a value for all 22 other fields.
        db.execSQL("CREATE TABLE " + constraint + "\"DF__USER\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" INTEGER NOT NULL ," + // 1: userId
                "\"NICK\" TEXT NOT NULL ," + // 2: nick
                "\"HEAD_PHOTO\" TEXT NOT NULL ," + // 3: headPhoto
                "\"SEX\" INTEGER NOT NULL ," + // 4: sex
                "\"BIRTH\" INTEGER NOT NULL ," + // 5: birth
                "\"AGE\" INTEGER NOT NULL ," + // 6: age
                "\"WANT_SEE_TYPE\" INTEGER NOT NULL ," + // 7: wantSeeType
                "\"HEIGHT\" TEXT NOT NULL ," + // 8: height
                "\"LOCATION\" TEXT NOT NULL ," + // 9: location
                "\"HOME_TOWN\" TEXT NOT NULL ," + // 10: homeTown
                "\"DATING_PURPOSE_ONE\" INTEGER NOT NULL ," + // 11: DatingPurposeOne
                "\"DATING_PURPOSE_TWO\" INTEGER NOT NULL ," + // 12: DatingPurposeTwo
                "\"DATING_PURPOSE_THREE\" INTEGER NOT NULL ," + // 13: DatingPurposeThree
                "\"IS_ME_ONE\" TEXT NOT NULL ," + // 14: isMeOne
                "\"IS_ME_TWO\" TEXT NOT NULL ," + // 15: isMeTwo
                "\"IS_ME_THREE\" TEXT NOT NULL ," + // 16: isMeThree
                "\"LOOK_FORWARD_TO_ONE\" TEXT NOT NULL ," + // 17: lookForwardToOne
                "\"LOOK_FORWARD_TO_TWO\" TEXT NOT NULL ," + // 18: lookForwardToTwo
                "\"LOOK_FORWARD_TO_THREE\" TEXT NOT NULL ," + // 19: lookForwardToThree
                "\"FRIEND_QUESTION\" TEXT NOT NULL ," + // 20: friendQuestion
                "\"PERCENTAGE\" TEXT NOT NULL ," + // 21: percentage
                "\"IS_ILIKE\" INTEGER NOT NULL );"); // 22: isILike
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DF__USER\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, DF_User entity) {
        // The statement can be reused across entities, and clearing first stops a previous
        // entity's id from staying bound at index 1 when this entity's id is null.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, so SQLite picks a new row id for the INTEGER
        // PRIMARY KEY column on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bind indexes are 1-based and equal ordinal plus one; for example, userId has ordinal 1
        // and binds at index 2.
        stmt.bindLong(2, entity.getUserId());
        // Android's SQLiteStatement.bindString throws IllegalArgumentException for a null value,
        // so every string getter used here must return non-null, as the NOT NULL columns also
        // require.
        stmt.bindString(3, entity.getNick());
        stmt.bindString(4, entity.getHeadPhoto());
        // A sex value of 1 is stored as integer 1 and read back by readEntity as (byte) 1.
        stmt.bindLong(5, (long) entity.getSex());
        stmt.bindLong(6, entity.getBirth());
        stmt.bindLong(7,entity.getAge());
        stmt.bindLong(8, entity.getWantSeeType());
        stmt.bindString(9,entity.getHeight());
        stmt.bindString(10,entity.getLocation());
        stmt.bindString(11, entity.getHomeTown());
        // true is stored as 1 and false as 0; readEntity turns any non-zero value back into true.
        stmt.bindLong(12,entity.getDatingPurposeOne() ? 1L : 0L);
        stmt.bindLong(13,entity.getDatingPurposeTwo() ? 1L : 0L);
        stmt.bindLong(14,entity.getDatingPurposeThree() ? 1L : 0L);
        stmt.bindString(15,entity.getIsMeOne());
        stmt.bindString(16,entity.getIsMeTwo());
        stmt.bindString(17,entity.getIsMeThree());
        stmt.bindString(18,entity.getLookForwardToOne());
        stmt.bindString(19,entity.getLookForwardToTwo());
        stmt.bindString(20,entity.getLookForwardToThree());
        stmt.bindString(21,entity.getFriendQuestion());
        stmt.bindString(22,entity.getPercentage());
        stmt.bindLong(23,entity.getIsILike() ? 1L :0L);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, DF_User entity) {
        // Same binding as the SQLiteStatement overload, but for greenDAO's Database statement
        // type; the two bodies must stay in step.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());
        stmt.bindString(3, entity.getNick());
        stmt.bindString(4, entity.getHeadPhoto());
        stmt.bindLong(5, (long) entity.getSex());
        stmt.bindLong(6, entity.getBirth());
        stmt.bindLong(7,entity.getAge());
        stmt.bindLong(8, entity.getWantSeeType());
        stmt.bindString(9,entity.getHeight());
        stmt.bindString(10,entity.getLocation());
        stmt.bindString(11,entity.getHomeTown());
        stmt.bindLong(12,entity.getDatingPurposeOne() ? 1L : 0L);
        stmt.bindLong(13,entity.getDatingPurposeTwo() ? 1L : 0L);
        stmt.bindLong(14,entity.getDatingPurposeThree() ? 1L : 0L);
        stmt.bindString(15,entity.getIsMeOne());
        stmt.bindString(16,entity.getIsMeTwo());
        stmt.bindString(17,entity.getIsMeThree());
        stmt.bindString(18,entity.getLookForwardToOne());
        stmt.bindString(19,entity.getLookForwardToTwo());
        stmt.bindString(20,entity.getLookForwardToThree());
        stmt.bindString(21,entity.getFriendQuestion());
        stmt.bindString(22,entity.getPercentage());
        stmt.bindLong(23, entity.getIsILike() ? 1L : 0L);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block in the row, and a NULL _id gives a
        // null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public DF_User readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, 0 for a plain query, and
        // each field is read at offset plus its ordinal; the arguments must follow the DF_User
        // constructor's parameter order.
        DF_User entity = new DF_User(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getLong(offset + 1), // userId
                cursor.getString(offset + 2), // nick
                cursor.getString(offset + 3), // headPhoto
                (byte) cursor.getShort(offset + 4), // sex
                cursor.getLong(offset + 5), // birth
                cursor.getInt(offset + 6), // age
                cursor.getInt(offset + 7), // wantSeeType
                cursor.getString(offset + 8), // height
                cursor.getString(offset + 9), // location
                cursor.getString(offset + 10), // homeTown
                cursor.getShort(offset + 11) != 0, // DatingPurposeOne
                cursor.getShort(offset + 12) != 0, // DatingPurposeTwo
                cursor.getShort(offset + 13) != 0, // DatingPurposeThree
                cursor.getString(offset + 14), // isMeOne
                cursor.getString(offset + 15), // isMeTwo
                cursor.getString(offset + 16), // isMeThree
                cursor.getString(offset + 17), // lookForwardToOne
                cursor.getString(offset + 18), // lookForwardToTwo
                cursor.getString(offset + 19), // lookForwardToThree
                cursor.getString(offset + 20), // friendQuestion
                cursor.getString(offset + 21), // percentage
                cursor.getShort(offset + 22) != 0 // isILike
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DF_User entity, int offset) {
        // Refills an existing instance in place, using the same column indexes as the constructing
        // overload above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.getLong(offset + 1));
        entity.setNick(cursor.getString(offset + 2));
        entity.setHeadPhoto(cursor.getString(offset + 3));
        entity.setSex((byte) cursor.getShort(offset + 4));
        entity.setBirth(cursor.getLong(offset + 5));
        entity.setAge(cursor.getInt(offset + 6));
        entity.setWantSeeType(cursor.getInt(offset + 7));
        entity.setHeight(cursor.getString(offset + 8));
        entity.setLocation(cursor.getString(offset+ 9));
        entity.setHomeTown(cursor.getString(offset + 10));
        entity.setDatingPurposeOne(cursor.getShort(offset + 11) != 0);
        entity.setDatingPurposeTwo(cursor.getShort(offset + 12) != 0);
        entity.setDatingPurposeThree(cursor.getShort(offset + 13) != 0);
        entity.setIsMeOne(cursor.getString(offset + 14));
        entity.setIsMeTwo(cursor.getString(offset + 15));
        entity.setIsMeThree(cursor.getString(offset + 16));
        entity.setLookForwardToOne(cursor.getString(offset + 17));
        entity.setLookForwardToTwo(cursor.getString(offset + 18));
        entity.setLookForwardToThree(cursor.getString(offset + 19));
        entity.setFriendQuestion(cursor.getString(offset + 20));
        entity.setPercentage(cursor.getString(offset + 21));
        entity.setIsILike(cursor.getShort(offset + 22) != 0);
    }

    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(DF_User entity, long rowId) {
        // For a table with an INTEGER PRIMARY KEY, the insert's row id equals the _id value, so
        // storing it links the entity to its row.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(DF_User entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(DF_User entity) {
        // True once the id is set, either by updateKeyAfterInsert after an insert or by reading a
        // row.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Returning true declares that existing DF_User instances can be changed in place, which
        // the three-argument readEntity relies on.
        return true;
    }

}
