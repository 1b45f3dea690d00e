/*
 * Maps MapDefBtnBean objects to rows of the MAP_DEF_BTN_BEAN table for greenDAO, with the same
 * structure as ConfigModelDao. createTable and dropTable supply the schema SQL, bindValues binds
 * fields to statements, and readKey and readEntity read entities back from cursors. Its five
 * columns (_id, CITY_ID, BTN_ID, BTN_NAME and DEF) take positions 0 to 4 in the Properties
 * ordinals, the CREATE TABLE order and the cursor offsets, and 1 to 5 as bind indexes. Adding or
 * reordering a column therefore means changing all of these together. Keys come from _id, which
 * updateKeyAfterInsert fills in from the row id after an insert.
 */
package com.taldetor.zdzf.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.taldetor.zdzf.model.MapDefBtnBean;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

@NBSInstrumented
public class MapDefBtnBeanDao extends AbstractDao<MapDefBtnBean, Long> {

    /**
     * The name used in the SQL of createTable and dropTable.
     */
    public static final String TABLENAME = "MAP_DEF_BTN_BEAN";

    /**
     * Properties of entity MapDefBtnBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Id is flagged as the primary key; the other four columns are TEXT with no
         * constraints and may hold NULL.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CityId = new Property(1, String.class, "cityId", false, "CITY_ID");
        public final static Property BtnId = new Property(2, String.class, "btnId", false, "BTN_ID");
        public final static Property BtnName = new Property(3, String.class, "btnName", false, "BTN_NAME");
        public final static Property Def = new Property(4, String.class, "def", false, "DEF");
    };


    public MapDefBtnBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Used by DaoSession, which also registers this DAO under MapDefBtnBean.
     */
    public MapDefBtnBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Empty unless ifNotExists is true, so by default creating a table that already exists
        // makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String sql = "CREATE TABLE " + constraint + "\"MAP_DEF_BTN_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CITY_ID\" TEXT," + // 1: cityId
                "\"BTN_ID\" TEXT," + // 2: btnId
                "\"BTN_NAME\" TEXT," + // 3: btnName
                "\"DEF\" TEXT);"; // 4: def

      // Which branch runs depends only on the runtime type of db; both branches execute the same
      // SQL text.
      if (!((Object) db instanceof SQLiteDatabase)) {
          db.execSQL(sql);
      } else {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
      }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true the SQL reads DROP TABLE IF EXISTS "MAP_DEF_BTN_BEAN".
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MAP_DEF_BTN_BEAN\"";
      if (!((Object) db instanceof SQLiteDatabase)) {
          db.execSQL(sql);
      } else {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
      }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MapDefBtnBean entity) {
        // Clearing first matters because null fields are skipped; without it, a reused statement
        // would keep the previous entity's value at that index.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // When an id is present, the insert stores it as _id; when it is absent, SQLite picks the
        // row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String cityId = entity.getCityId();
        if (cityId != null) {
            stmt.bindString(2, cityId);
        }
 
        String btnId = entity.getBtnId();
        if (btnId != null) {
            stmt.bindString(3, btnId);
        }
 
        String btnName = entity.getBtnName();
        if (btnName != null) {
            stmt.bindString(4, btnName);
        }
 
        String def = entity.getDef();
        if (def != null) {
            // def is the fifth column, so it binds at index 5.
            stmt.bindString(5, def);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MapDefBtnBean entity) {
    	// Mirror of the DatabaseStatement overload for android's SQLiteStatement; both overloads
    	// must keep the same index order.
    	stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String cityId = entity.getCityId();
        if (cityId != null) {
            stmt.bindString(2, cityId);
        }
 
        String btnId = entity.getBtnId();
        if (btnId != null) {
            stmt.bindString(3, btnId);
        }
 
        String btnName = entity.getBtnName();
        if (btnName != null) {
            stmt.bindString(4, btnName);
        }
 
        String def = entity.getDef();
        if (def != null) {
            stmt.bindString(5, def);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads _id at offset; a NULL column gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MapDefBtnBean readEntity(Cursor cursor, int offset) {
        // With offset 0, cityId comes from column 1 and def from column 4; with offset 3, the same
        // fields come from columns 4 and 7.
        MapDefBtnBean entity = new MapDefBtnBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // cityId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // btnId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // btnName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // def
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MapDefBtnBean entity, int offset) {
        // Overwrites every field, setting a field to null when its column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCityId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBtnId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBtnName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDef(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(MapDefBtnBean entity, long rowId) {
        // Stores the generated row id, so the entity now has a key and later updates address this
        // row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(MapDefBtnBean entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(MapDefBtnBean entity) {
        // A null id means the entity has no key yet, for example before its first insert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao update and refresh MapDefBtnBean instances in place.
        return true;
    }
    
}
