/*
 * Stores UserModel objects in the USER_MODEL table through greenDAO's AbstractDao, with a Long _id
 * key that SQLite assigns when it is left null, plus seventeen text columns. The static
 * createTable and dropTable build and remove the table. AbstractDao calls both bindValues
 * overloads to fill insert and update statements, readKey and readEntity to rebuild objects from
 * cursor rows, and updateKeyAfterInsert to copy a new row id back into the saved object. One
 * column order runs through Properties, the CREATE statement, the bind indexes and the cursor
 * offsets; the same eighteen-column sequence must be kept in every method when a field is added or
 * moved.
 */
package com.taldetor.zdzf.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.taldetor.zdzf.model.UserModel;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
* DAO for table "USER_MODEL".
* The signed-in user; PersonalRepository keeps at most one row.
*/
@NBSInstrumented
public class UserModelDao extends AbstractDao<UserModel, Long> {

    /**
     * Must match the table name embedded in the SQL strings of createTable and dropTable.
     */
    public static final String TABLENAME = "USER_MODEL";

    /**
     * Properties of entity UserModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals run from 0 to 17 with no gaps; each ordinal is both the cursor offset
         * readEntity uses and, plus one, the statement index bindValues uses.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property Mobile = new Property(2, String.class, "mobile", false, "MOBILE");
        public final static Property NickName = new Property(3, String.class, "nickName", false, "NICK_NAME");
        public final static Property HeadimgUrl = new Property(4, String.class, "headimgUrl", false, "HEADIMG_URL");
        public final static Property Sex = new Property(5, String.class, "sex", false, "SEX");
        /**
         * Age, birthday and loginTime are declared as String and stored as TEXT, so the database
         * does no numeric or date checking on them.
         */
        public final static Property Age = new Property(6, String.class, "age", false, "AGE");
        public final static Property Birthday = new Property(7, String.class, "birthday", false, "BIRTHDAY");
        public final static Property Type = new Property(8, String.class, "type", false, "TYPE");
        public final static Property LoginTime = new Property(9, String.class, "loginTime", false, "LOGIN_TIME");
        /**
         * The property name here is the Java field name and the last argument is the column name;
         * both differ in spelling, so queries must use the Property, not the field name.
         */
        public final static Property AccessToken = new Property(10, String.class, "accessToken", false, "ACCESS_TOKEN");
        public final static Property WxId = new Property(11, String.class, "wxId", false, "WX_ID");
        public final static Property Yunxin_token = new Property(12, String.class, "yunxin_token", false, "YUNXIN_TOKEN");
        public final static Property BalanceDetail = new Property(13, String.class, "balanceDetail", false, "BALANCE_DETAIL");
        public final static Property IpCallDetail = new Property(14, String.class, "ipCallDetail", false, "IP_CALL_DETAIL");
        public final static Property TicketDetail = new Property(15, String.class, "ticketDetail", false, "TICKET_DETAIL");
        public final static Property DidiCallCarDetail = new Property(16, String.class, "didiCallCarDetail", false, "DIDI_CALL_CAR_DETAIL");
        public final static Property CompTowardBtn = new Property(17, String.class, "compTowardBtn", false, "COMP_TOWARD_BTN");
    }

    public UserModelDao(DaoConfig config) {
        super(config);
    }

    public UserModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Eighteen columns in ordinal order; only _id is typed INTEGER, and since it is the
        // INTEGER PRIMARY KEY without NOT NULL it aliases the SQLite rowid.
        String $$SQL$$ = "CREATE TABLE " + constraint + "\"USER_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"MOBILE\" TEXT," + // 2: mobile
                "\"NICK_NAME\" TEXT," + // 3: nickName
                "\"HEADIMG_URL\" TEXT," + // 4: headimgUrl
                "\"SEX\" TEXT," + // 5: sex
                "\"AGE\" TEXT," + // 6: age
                "\"BIRTHDAY\" TEXT," + // 7: birthday
                "\"TYPE\" TEXT," + // 8: type
                "\"LOGIN_TIME\" TEXT," + // 9: loginTime
                "\"ACCESS_TOKEN\" TEXT," + // 10: accessToken
                "\"WX_ID\" TEXT," + // 11: wxId
                "\"YUNXIN_TOKEN\" TEXT," + // 12: yunxin_token
                "\"BALANCE_DETAIL\" TEXT," + // 13: balanceDetail
                "\"IP_CALL_DETAIL\" TEXT," + // 14: ipCallDetail
                "\"TICKET_DETAIL\" TEXT," + // 15: ticketDetail
                "\"DIDI_CALL_CAR_DETAIL\" TEXT," + // 16: didiCallCarDetail
                "\"COMP_TOWARD_BTN\" TEXT);"; // 17: compTowardBtn
        // Casting through Object lets the Database be tested against Android's SQLiteDatabase; the
        // SQL is the same in both branches, the first executed by
        // NBSSQLiteInstrumentation.execSQL.
        if ((Object) db instanceof SQLiteDatabase)
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, $$SQL$$);
        else
            db.execSQL($$SQL$$);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQLite error rather than doing
        // nothing.
        String $$SQL$$ = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_MODEL\"";
        if ((Object) db instanceof SQLiteDatabase)
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, $$SQL$$);
        else
            db.execSQL($$SQL$$);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserModel entity) {
        // Statements are reused across entities, and every null field below is skipped instead of
        // bound, so this reset is what stores NULL for it; without it, an entity with a null
        // accessToken would inherit the previous entity's token.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id leaves index 1 NULL, so SQLite assigns the row id on insert and
            // updateKeyAfterInsert stores it in the entity.
            stmt.bindLong(1, id);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            // Each text field is bound at its ordinal plus one, so userId, ordinal 1, goes to
            // index 2.
            stmt.bindString(2, userId);
        }

        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(3, mobile);
        }

        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(4, nickName);
        }

        String headimgUrl = entity.getHeadimgUrl();
        if (headimgUrl != null) {
            stmt.bindString(5, headimgUrl);
        }

        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(6, sex);
        }

        String age = entity.getAge();
        if (age != null) {
            stmt.bindString(7, age);
        }

        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(8, birthday);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(9, type);
        }

        String loginTime = entity.getLoginTime();
        if (loginTime != null) {
            stmt.bindString(10, loginTime);
        }

        String accessToken = entity.getAccessToken();
        if (accessToken != null) {
            stmt.bindString(11, accessToken);
        }

        String wxId = entity.getWxId();
        if (wxId != null) {
            stmt.bindString(12, wxId);
        }

        String yunxin_token = entity.getYunxin_token();
        if (yunxin_token != null) {
            stmt.bindString(13, yunxin_token);
        }

        String balanceDetail = entity.getBalanceDetail();
        if (balanceDetail != null) {
            stmt.bindString(14, balanceDetail);
        }

        String ipCallDetail = entity.getIpCallDetail();
        if (ipCallDetail != null) {
            stmt.bindString(15, ipCallDetail);
        }

        String ticketDetail = entity.getTicketDetail();
        if (ticketDetail != null) {
            stmt.bindString(16, ticketDetail);
        }

        String didiCallCarDetail = entity.getDidiCallCarDetail();
        if (didiCallCarDetail != null) {
            stmt.bindString(17, didiCallCarDetail);
        }

        String compTowardBtn = entity.getCompTowardBtn();
        if (compTowardBtn != null) {
            // compTowardBtn is ordinal 17, so its bind index is 18, the last; a new column would
            // take ordinal 18 and index 19, added here, in Properties, in the CREATE string and in
            // both readEntity methods.
            stmt.bindString(18, compTowardBtn);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserModel entity) {
        // Mirrors the DatabaseStatement overload for a raw Android SQLiteStatement; the two must
        // bind the same indexes from the same getters.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }

        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(3, mobile);
        }

        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(4, nickName);
        }

        String headimgUrl = entity.getHeadimgUrl();
        if (headimgUrl != null) {
            stmt.bindString(5, headimgUrl);
        }

        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(6, sex);
        }

        String age = entity.getAge();
        if (age != null) {
            stmt.bindString(7, age);
        }

        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(8, birthday);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(9, type);
        }

        String loginTime = entity.getLoginTime();
        if (loginTime != null) {
            stmt.bindString(10, loginTime);
        }

        String accessToken = entity.getAccessToken();
        if (accessToken != null) {
            stmt.bindString(11, accessToken);
        }

        String wxId = entity.getWxId();
        if (wxId != null) {
            stmt.bindString(12, wxId);
        }

        String yunxin_token = entity.getYunxin_token();
        if (yunxin_token != null) {
            stmt.bindString(13, yunxin_token);
        }

        String balanceDetail = entity.getBalanceDetail();
        if (balanceDetail != null) {
            stmt.bindString(14, balanceDetail);
        }

        String ipCallDetail = entity.getIpCallDetail();
        if (ipCallDetail != null) {
            stmt.bindString(15, ipCallDetail);
        }

        String ticketDetail = entity.getTicketDetail();
        if (ticketDetail != null) {
            stmt.bindString(16, ticketDetail);
        }

        String didiCallCarDetail = entity.getDidiCallCarDetail();
        if (didiCallCarDetail != null) {
            stmt.bindString(17, didiCallCarDetail);
        }

        String compTowardBtn = entity.getCompTowardBtn();
        if (compTowardBtn != null) {
            stmt.bindString(18, compTowardBtn);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, using getLong to match the INTEGER type; offset is the cursor
        // column where this entity's columns begin.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public UserModel readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order, which must match ordinals 0 to 17;
        // with offset 5, for example, mobile is read from column 7 and compTowardBtn from column
        // 22.
        UserModel entity = new UserModel( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // mobile
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // nickName
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // headimgUrl
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // sex
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // age
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // birthday
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // type
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // loginTime
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // accessToken
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // wxId
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // yunxin_token
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // balanceDetail
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // ipCallDetail
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // ticketDetail
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // didiCallCarDetail
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17) // compTowardBtn
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UserModel entity, int offset) {
        // Refills an existing instance from the row, replacing the id and all seventeen text
        // fields, so any unsaved change on the object is lost.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMobile(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNickName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setHeadimgUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSex(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAge(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setBirthday(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setType(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLoginTime(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setAccessToken(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setWxId(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setYunxin_token(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setBalanceDetail(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setIpCallDetail(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setTicketDetail(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setDidiCallCarDetail(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setCompTowardBtn(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
    }

    @Override
    protected final Long updateKeyAfterInsert(UserModel entity, long rowId) {
        // Example: an entity inserted with a null id that SQLite stores as row 3 gets id 3, and 3
        // is returned as its key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UserModel entity) {
        // A null entity yields a null key instead of an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserModel entity) {
        // The entity itself is dereferenced with no null check; a null id means the entity has no
        // row yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Marks UserModel instances as mutable, so AbstractDao may write the generated id back
        // into them after insert through updateKeyAfterInsert.
        return true;
    }

}
