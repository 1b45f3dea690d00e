/*
 * Maps ConfigModel objects to rows of the CONFIG_MODEL table for greenDAO. createTable and
 * dropTable issue the schema SQL, bindValues copies an entity's fields into a prepared statement,
 * and readKey and readEntity rebuild keys and entities from cursor columns. All of these share
 * column positions: _id, VERSION, UPLOAD_CYCLE and RESET sit at positions 0 to 3 in the Properties
 * ordinals, the CREATE TABLE order and the cursor offsets, and at 1 to 4 as statement bind
 * indexes. After an insert, updateKeyAfterInsert writes the generated row id back into the entity,
 * so later updates and deletes can find its row by key.
 */
package com.taldetor.zdzf.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.taldetor.zdzf.model.ConfigModel;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

@NBSInstrumented
public class ConfigModelDao extends AbstractDao<ConfigModel, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "CONFIG_MODEL";

    /**
     * Properties of entity ConfigModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the ordinal, the column position that readEntity reads from; Id is
         * flagged as the primary key and maps to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Version = new Property(1, String.class, "version", false, "VERSION");
        public final static Property UploadCycle = new Property(2, String.class, "uploadCycle", false, "UPLOAD_CYCLE");
        public final static Property Reset = new Property(3, String.class, "reset", false, "RESET");
    }


    public ConfigModelDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Constructor used by DaoSession, which passes itself so the DAO belongs to that session.
     */
    public ConfigModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "CONFIG_MODEL"
        // (...), so running it on a database that already has the table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String sql = "CREATE TABLE " + constraint + "\"CONFIG_MODEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"VERSION\" TEXT," + // 1: version
                "\"UPLOAD_CYCLE\" TEXT," + // 2: uploadCycle
                "\"RESET\" TEXT);"; // 3: reset

      // An android SQLiteDatabase is run through NBSSQLiteInstrumentation.execSQL; any other
      // Database implementation executes the SQL itself.
      if (!((Object) db instanceof SQLiteDatabase)) {
          db.execSQL(sql);
      } else {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
      }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONFIG_MODEL\"";
      if (!((Object) db instanceof SQLiteDatabase)) {
          db.execSQL(sql);
      } else {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
      }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ConfigModel entity) {
        // Statements are reused across rows, so old bindings are cleared first. A null field is
        // then left unbound and is stored as SQL NULL instead of the previous row's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves _id unbound; because _id is INTEGER PRIMARY KEY, SQLite then assigns
        // the next row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(2, version);
        }
 
        String uploadCycle = entity.getUploadCycle();
        if (uploadCycle != null) {
            stmt.bindString(3, uploadCycle);
        }
 
        String reset = entity.getReset();
        if (reset != null) {
            stmt.bindString(4, reset);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ConfigModel entity) {
    	// Same binding as the DatabaseStatement overload, for the android SQLiteStatement type;
    	// each bind index is the property ordinal plus one.
    	stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(2, version);
        }
 
        String uploadCycle = entity.getUploadCycle();
        if (uploadCycle != null) {
            stmt.bindString(3, uploadCycle);
        }
 
        String reset = entity.getReset();
        if (reset != null) {
            stmt.bindString(4, reset);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns; offset lets the entity's columns start
        // anywhere in a wider cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ConfigModel readEntity(Cursor cursor, int offset) {
        // Column offset+i holds the property with ordinal i. With offset 2, for example, version
        // is read from column 3 and reset from column 5, and each NULL column becomes a null
        // field.
        ConfigModel entity = new ConfigModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // version
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // uploadCycle
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // reset
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ConfigModel entity, int offset) {
        // Refills an existing instance in place instead of creating one, using the same column
        // positions as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setVersion(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUploadCycle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setReset(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ConfigModel entity, long rowId) {
        // rowId is the SQLite row id of the new row, which equals _id in a table with an INTEGER
        // PRIMARY KEY; storing it makes hasKey true afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ConfigModel entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(ConfigModel entity) {
        // Unlike getKey, this expects a non-null entity.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao refresh and update ConfigModel instances in place.
        return true;
    }
    
}
