/*
 * Maps VersionBean objects to rows of the VERSION_BEAN table for greenDAO's AbstractDao, with a
 * Long key kept in the _id column. The static createTable and dropTable manage the schema.
 * bindValues turns an entity into statement parameters for inserts and updates. readKey and the
 * two readEntity methods turn cursor columns back into keys and objects. All of them share one
 * column order, id first and then the five text columns, which Properties also numbers, so
 * changing one without the others would misplace values.
 */
package com.taldetor.zdzf.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.taldetor.zdzf.model.VersionBean;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
* DAO for table "VERSION_BEAN".
*/
@NBSInstrumented
public class VersionBeanDao extends AbstractDao<VersionBean, Long> {

    /**
     * The CREATE and DROP statements spell the name out rather than reading this field, so a
     * rename must touch all three.
     */
    public static final String TABLENAME = "VERSION_BEAN";

    /**
     * Properties of entity VersionBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the zero-based column position: it matches the order in
         * createTable, the cursor offsets in readEntity, and, plus one, the parameter numbers in
         * bindValues. Only Id is the primary key, stored in _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property VersionCode = new Property(1, String.class, "versionCode", false, "VERSION_CODE");
        public final static Property VersionName = new Property(2, String.class, "versionName", false, "VERSION_NAME");
        public final static Property UpdateContent = new Property(3, String.class, "updateContent", false, "UPDATE_CONTENT");
        public final static Property DownloadUrl = new Property(4, String.class, "downloadUrl", false, "DOWNLOAD_URL");
        public final static Property ForceUpdate = new Property(5, String.class, "forceUpdate", false, "FORCE_UPDATE");
    }

    public VersionBeanDao(DaoConfig config) {
        super(config);
    }

    public VersionBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement becomes CREATE TABLE IF NOT EXISTS, so a second call on a
        // database that already has the table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        String $$SQL$$ = "CREATE TABLE " + constraint + "\"VERSION_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"VERSION_CODE\" TEXT," + // 1: versionCode
                "\"VERSION_NAME\" TEXT," + // 2: versionName
                "\"UPDATE_CONTENT\" TEXT," + // 3: updateContent
                "\"DOWNLOAD_URL\" TEXT," + // 4: downloadUrl
                "\"FORCE_UPDATE\" TEXT);"; // 5: forceUpdate
        // The (Object) casts let the instanceof test and cast compile, because Database is an
        // interface that the final class SQLiteDatabase doesn't implement. A SQLiteDatabase goes
        // through NBSSQLiteInstrumentation.execSQL, and any other Database through its own
        // execSQL, with the same SQL.
        if ((Object) db instanceof SQLiteDatabase)
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, $$SQL$$);
        else
            db.execSQL($$SQL$$);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Same dispatch as createTable; without ifExists, dropping a table that isn't there makes
        // execSQL fail.
        String $$SQL$$ = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VERSION_BEAN\"";
        if ((Object) db instanceof SQLiteDatabase)
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, $$SQL$$);
        else
            db.execSQL($$SQL$$);
    }

    /**
     * Parameters count from 1, so column position n is parameter n+1. clearBindings comes first
     * because the statement is reused: without it, a null field would keep the previous entity's
     * value. A null field is left unbound, which SQLite treats as NULL. A null id on insert
     * therefore lets the INTEGER PRIMARY KEY take a new rowid.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, VersionBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String versionCode = entity.getVersionCode();
        if (versionCode != null) {
            stmt.bindString(2, versionCode);
        }

        String versionName = entity.getVersionName();
        if (versionName != null) {
            stmt.bindString(3, versionName);
        }

        String updateContent = entity.getUpdateContent();
        if (updateContent != null) {
            stmt.bindString(4, updateContent);
        }

        String downloadUrl = entity.getDownloadUrl();
        if (downloadUrl != null) {
            stmt.bindString(5, downloadUrl);
        }

        String forceUpdate = entity.getForceUpdate();
        if (forceUpdate != null) {
            stmt.bindString(6, forceUpdate);
        }
    }

    /**
     * Same binding for a raw SQLiteStatement; the two overloads must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, VersionBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String versionCode = entity.getVersionCode();
        if (versionCode != null) {
            stmt.bindString(2, versionCode);
        }

        String versionName = entity.getVersionName();
        if (versionName != null) {
            stmt.bindString(3, versionName);
        }

        String updateContent = entity.getUpdateContent();
        if (updateContent != null) {
            stmt.bindString(4, updateContent);
        }

        String downloadUrl = entity.getDownloadUrl();
        if (downloadUrl != null) {
            stmt.bindString(5, downloadUrl);
        }

        String forceUpdate = entity.getForceUpdate();
        if (forceUpdate != null) {
            stmt.bindString(6, forceUpdate);
        }
    }

    /**
     * offset is the index of this entity's first column in the row. A NULL _id gives a null key,
     * not 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Each NULL column becomes null, so an empty value never turns into 0 or "".
     */
    @Override
    public VersionBean readEntity(Cursor cursor, int offset) {
        VersionBean entity = new VersionBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // versionCode
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // versionName
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // updateContent
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // downloadUrl
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // forceUpdate
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing object, setting to null those the row holds as NULL.
     */
    @Override
    public void readEntity(Cursor cursor, VersionBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setVersionCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setVersionName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUpdateContent(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDownloadUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setForceUpdate(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    /**
     * Writes the rowid SQLite assigned back to the entity, so an entity inserted with a null id
     * has its key afterwards. For an INTEGER PRIMARY KEY the rowid is the _id value.
     */
    @Override
    protected final Long updateKeyAfterInsert(VersionBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(VersionBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(VersionBean entity) {
        return entity.getId() != null;
    }

    /**
     * true tells the base class that VersionBean objects may be changed in place, as the
     * setter-based readEntity and updateKeyAfterInsert do.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
