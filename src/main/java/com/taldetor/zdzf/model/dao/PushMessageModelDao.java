/*
 * Maps PushMessageModel objects to rows of the PUSH_MESSAGE_MODEL table through greenDAO's
 * AbstractDao, keyed by the text column PUSH_LOG_ID rather than by an SQLite-generated row id.
 * createTable and dropTable are static and manage the schema without a DAO instance. The instance
 * methods are callbacks AbstractDao invokes: bindValues fills insert and update statements,
 * readKey and readEntity turn cursor rows back into objects, and the key methods identify
 * entities. Properties, the CREATE statement, the bind indexes and the cursor offsets all share
 * one column order, so all four must change together.
 */
package com.taldetor.zdzf.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.taldetor.zdzf.model.PushMessageModel;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
* DAO for table "PUSH_MESSAGE_MODEL".
*/
@NBSInstrumented
public class PushMessageModelDao extends AbstractDao<PushMessageModel, String> {

    /**
     * Must match the table name written literally into the SQL strings of createTable and
     * dropTable.
     */
    public static final String TABLENAME = "PUSH_MESSAGE_MODEL";

    /**
     * Properties of entity PushMessageModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal, which fixes both the cursor offset readEntity
         * uses and, plus one, the bind index; true marks PUSH_LOG_ID as the primary key.
         */
        public final static Property PushLogId = new Property(0, String.class, "pushLogId", true, "PUSH_LOG_ID");
        public final static Property MessageType = new Property(1, String.class, "messageType", false, "MESSAGE_TYPE");
        public final static Property IsShow = new Property(2, String.class, "isShow", false, "IS_SHOW");
        public final static Property MessageDesc = new Property(3, String.class, "messageDesc", false, "MESSAGE_DESC");
        public final static Property IntentionMoney = new Property(4, String.class, "intentionMoney", false, "INTENTION_MONEY");
        public final static Property Title = new Property(5, String.class, "title", false, "TITLE");
    }

    public PushMessageModelDao(DaoConfig config) {
        super(config);
    }

    public PushMessageModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing schema does nothing instead of raising an SQLite error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        String $$SQL$$ = "CREATE TABLE " + constraint + "\"PUSH_MESSAGE_MODEL\" (" + //
                "\"PUSH_LOG_ID\" TEXT PRIMARY KEY NOT NULL," + // 0: pushLogId
                "\"MESSAGE_TYPE\" TEXT," + // 1: messageType
                "\"IS_SHOW\" TEXT," + // 2: isShow
                "\"MESSAGE_DESC\" TEXT," + // 3: messageDesc
                "\"INTENTION_MONEY\" TEXT," + // 4: intentionMoney
                "\"TITLE\" TEXT);"; // 5: title
        // The cast through Object lets the greenDAO Database be tested against Android's
        // SQLiteDatabase; both branches run the same SQL, the first through
        // NBSSQLiteInstrumentation.execSQL.
        if ((Object) db instanceof SQLiteDatabase)
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, $$SQL$$);
        else
            db.execSQL($$SQL$$);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQLite error instead
        // of being skipped.
        String $$SQL$$ = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PUSH_MESSAGE_MODEL\"";
        if ((Object) db instanceof SQLiteDatabase)
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, $$SQL$$);
        else
            db.execSQL($$SQL$$);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PushMessageModel entity) {
        // Statements are reused between calls and null fields below are skipped rather than bound,
        // so clearing first resets every parameter to NULL; without it, a null title following an
        // entity titled "A" would store "A" again.
        stmt.clearBindings();

        String pushLogId = entity.getPushLogId();
        if (pushLogId != null) {
            // Bind indexes are one-based, one past each Property ordinal. A null pushLogId leaves
            // parameter 1 NULL, which the NOT NULL primary key rejects on insert.
            stmt.bindString(1, pushLogId);
        }

        String messageType = entity.getMessageType();
        if (messageType != null) {
            stmt.bindString(2, messageType);
        }

        String isShow = entity.getIsShow();
        if (isShow != null) {
            stmt.bindString(3, isShow);
        }

        String messageDesc = entity.getMessageDesc();
        if (messageDesc != null) {
            stmt.bindString(4, messageDesc);
        }

        String intentionMoney = entity.getIntentionMoney();
        if (intentionMoney != null) {
            stmt.bindString(5, intentionMoney);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(6, title);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PushMessageModel entity) {
        // Binds exactly as the DatabaseStatement overload does, but for a raw Android statement;
        // the two must stay identical or rows would differ depending on which statement type
        // AbstractDao holds.
        stmt.clearBindings();

        String pushLogId = entity.getPushLogId();
        if (pushLogId != null) {
            stmt.bindString(1, pushLogId);
        }

        String messageType = entity.getMessageType();
        if (messageType != null) {
            stmt.bindString(2, messageType);
        }

        String isShow = entity.getIsShow();
        if (isShow != null) {
            stmt.bindString(3, isShow);
        }

        String messageDesc = entity.getMessageDesc();
        if (messageDesc != null) {
            stmt.bindString(4, messageDesc);
        }

        String intentionMoney = entity.getIntentionMoney();
        if (intentionMoney != null) {
            stmt.bindString(5, intentionMoney);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(6, title);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin: zero for a plain query,
        // larger when other columns come before them.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public PushMessageModel readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order, which must match the column order;
        // with offset 2, for example, messageType comes from column 3 and title from column 7.
        PushMessageModel entity = new PushMessageModel( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // pushLogId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // messageType
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // isShow
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // messageDesc
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // intentionMoney
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // title
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PushMessageModel entity, int offset) {
        // Overwrites every field of an existing object from the row, the key included, so an
        // instance already held elsewhere can be reloaded in place.
        entity.setPushLogId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setMessageType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIsShow(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMessageDesc(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIntentionMoney(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTitle(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    protected final String updateKeyAfterInsert(PushMessageModel entity, long rowId) {
        // The key is the entity's own text id, so the SQLite rowId is ignored and nothing is
        // written back into the entity.
        return entity.getPushLogId();
    }

    @Override
    public String getKey(PushMessageModel entity) {
        if (entity != null) {
            return entity.getPushLogId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PushMessageModel entity) {
        // Unlike getKey, the entity is not checked for null here; a null pushLogId means the
        // entity has no key yet.
        return entity.getPushLogId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells AbstractDao that entities of this type are mutable, so keys may be written back
        // into them after insert; for this table that write-back changes nothing, because
        // updateKeyAfterInsert returns the existing id.
        return true;
    }

}
