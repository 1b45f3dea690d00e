/*
 * Maps ConfigIdModel objects to rows of a three-column SQLite table through greenDAO. createTable
 * and dropTable run the table's DDL, the two bindValues methods write an entity into a prepared
 * statement, and readKey and readEntity rebuild it from a cursor. Column positions are fixed by
 * the Property ordinals 0 to 2, and both the bind indexes and the cursor offsets follow them.
 */
package com.taldetor.zdzf.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.taldetor.zdzf.model.ConfigIdModel;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
* DAO for table "CONFIG_ID_MODEL".
*/
@NBSInstrumented
public class ConfigIdModelDao extends AbstractDao<ConfigIdModel, Long> {

    public static final String TABLENAME = "CONFIG_ID_MODEL";

    /**
     * Properties of entity ConfigIdModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the column position: it gives the cursor offset and, plus one, the bind
         * index; the true flag marks id as the primary key stored in _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ConfigId = new Property(1, String.class, "configId", false, "CONFIG_ID");
        public final static Property ConfigName = new Property(2, String.class, "configName", false, "CONFIG_NAME");
    }

    public ConfigIdModelDao(DaoConfig config) {
        super(config);
    }

    public ConfigIdModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // an existing table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        String $$SQL$$ = "CREATE TABLE " + constraint + "\"CONFIG_ID_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"CONFIG_ID\" TEXT," + // 1: configId
                "\"CONFIG_NAME\" TEXT);"; // 2: configName
        // A plain SQLiteDatabase goes through NBSSQLiteInstrumentation.execSQL; any other Database
        // implementation runs execSQL itself.
        if ((Object) db instanceof SQLiteDatabase)
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, $$SQL$$);
        else
            db.execSQL($$SQL$$);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String $$SQL$$ = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONFIG_ID_MODEL\"";
        if ((Object) db instanceof SQLiteDatabase)
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, $$SQL$$);
        else
            db.execSQL($$SQL$$);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ConfigIdModel entity) {
        // Clears the bindings first because a null field is skipped rather than bound; without the
        // clear, a reused statement would keep the previous entity's value in that slot.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Bind indexes are one-based: id at 1, configId at 2, configName at 3, each one more
            // than its Property ordinal.
            stmt.bindLong(1, id);
        }

        String configId = entity.getConfigId();
        if (configId != null) {
            stmt.bindString(2, configId);
        }

        String configName = entity.getConfigName();
        if (configName != null) {
            stmt.bindString(3, configName);
        }
    }

    /**
     * Same binding for a raw Android SQLiteStatement; both versions must change together when a
     * column is added.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ConfigIdModel entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String configId = entity.getConfigId();
        if (configId != null) {
            stmt.bindString(2, configId);
        }

        String configName = entity.getConfigName();
        if (configName != null) {
            stmt.bindString(3, configName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this row's slice, so offset plus 0; a NULL column gives
        // null instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ConfigIdModel readEntity(Cursor cursor, int offset) {
        // Reads each column at offset plus its ordinal; for example, at offset 3 configName comes
        // from column 5. NULL columns become null.
        ConfigIdModel entity = new ConfigIdModel( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // configId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // configName
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ConfigIdModel entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setConfigId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setConfigName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(ConfigIdModel entity, long rowId) {
        // Writes the new SQLite row id into the entity, so an entity inserted with a null id has
        // its key afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ConfigIdModel entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ConfigIdModel entity) {
        // Unlike getKey, this does not check entity for null and throws NullPointerException when
        // given null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
