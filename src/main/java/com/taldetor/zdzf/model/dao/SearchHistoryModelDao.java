/*
 * Persists SearchHistoryModel objects in the SEARCH_HISTORY_MODEL table through greenDAO's
 * AbstractDao, using a Long key stored in the _id column that SQLite can assign on its own. The
 * static createTable and dropTable manage the schema. AbstractDao calls bindValues when writing,
 * readKey and readEntity when reading cursors, and updateKeyAfterInsert to copy a newly assigned
 * row id back into the saved object. Properties, the CREATE statement, the bind indexes and the
 * cursor offsets all share one column order.
 */
package com.taldetor.zdzf.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.taldetor.zdzf.model.SearchHistoryModel;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
* DAO for table "SEARCH_HISTORY_MODEL".
*/
@NBSInstrumented
public class SearchHistoryModelDao extends AbstractDao<SearchHistoryModel, Long> {

    /**
     * Must match the table name written literally into the SQL of createTable and dropTable.
     */
    public static final String TABLENAME = "SEARCH_HISTORY_MODEL";

    /**
     * Properties of entity SearchHistoryModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key column is named _id rather than after the field, and the Long type matches the
         * INTEGER PRIMARY KEY declared in createTable.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property SubName = new Property(2, String.class, "subName", false, "SUB_NAME");
        public final static Property BuildRegion = new Property(3, String.class, "buildRegion", false, "BUILD_REGION");
        public final static Property BuildID = new Property(4, String.class, "buildID", false, "BUILD_ID");
        public final static Property SearchType = new Property(5, String.class, "searchType", false, "SEARCH_TYPE");
    }

    public SearchHistoryModelDao(DaoConfig config) {
        super(config);
    }

    public SearchHistoryModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY without NOT NULL, which makes it SQLite's rowid alias, so an
        // insert that leaves it unbound receives the next row id.
        String $$SQL$$ = "CREATE TABLE " + constraint + "\"SEARCH_HISTORY_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"SUB_NAME\" TEXT," + // 2: subName
                "\"BUILD_REGION\" TEXT," + // 3: buildRegion
                "\"BUILD_ID\" TEXT," + // 4: buildID
                "\"SEARCH_TYPE\" TEXT);"; // 5: searchType
        // The cast through Object allows the instanceof test against Android's SQLiteDatabase;
        // either branch executes the same SQL, the first via NBSSQLiteInstrumentation.execSQL.
        if ((Object) db instanceof SQLiteDatabase)
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, $$SQL$$);
        else
            db.execSQL($$SQL$$);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQLite error.
        String $$SQL$$ = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_HISTORY_MODEL\"";
        if ((Object) db instanceof SQLiteDatabase)
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, $$SQL$$);
        else
            db.execSQL($$SQL$$);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SearchHistoryModel entity) {
        // Reused statements keep earlier bindings, and null fields below are skipped, so this
        // reset is what turns a skipped field into NULL rather than the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Bind index is the Property ordinal plus one. A null id stays NULL, letting SQLite
            // assign the key that updateKeyAfterInsert then stores.
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String subName = entity.getSubName();
        if (subName != null) {
            stmt.bindString(3, subName);
        }

        String buildRegion = entity.getBuildRegion();
        if (buildRegion != null) {
            stmt.bindString(4, buildRegion);
        }

        String buildID = entity.getBuildID();
        if (buildID != null) {
            stmt.bindString(5, buildID);
        }

        String searchType = entity.getSearchType();
        if (searchType != null) {
            stmt.bindString(6, searchType);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SearchHistoryModel entity) {
        // Same bindings as the DatabaseStatement overload, for a raw Android SQLiteStatement; any
        // change to one must be made to the other.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String subName = entity.getSubName();
        if (subName != null) {
            stmt.bindString(3, subName);
        }

        String buildRegion = entity.getBuildRegion();
        if (buildRegion != null) {
            stmt.bindString(4, buildRegion);
        }

        String buildID = entity.getBuildID();
        if (buildID != null) {
            stmt.bindString(5, buildID);
        }

        String searchType = entity.getSearchType();
        if (searchType != null) {
            stmt.bindString(6, searchType);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key with getLong because _id is an INTEGER column; offset is where this
        // entity's columns start in the cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SearchHistoryModel readEntity(Cursor cursor, int offset) {
        // With offset 4, for example, id is read from column 4, buildID from column 8 and
        // searchType from column 9.
        SearchHistoryModel entity = new SearchHistoryModel( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // subName
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // buildRegion
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // buildID
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // searchType
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SearchHistoryModel entity, int offset) {
        // Refreshes an existing instance in place from the row, overwriting the id and every text
        // field, NULL columns included.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSubName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBuildRegion(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBuildID(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSearchType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(SearchHistoryModel entity, long rowId) {
        // Example: inserting an entity whose id is null, which SQLite stores as row 12, sets the
        // entity's id to 12 and returns 12 as its key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SearchHistoryModel entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SearchHistoryModel entity) {
        // Unlike getKey, this dereferences the entity without a null check; a null id means the
        // entity has not been inserted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets AbstractDao write generated keys back into entities after insert, which is how
        // updateKeyAfterInsert's setId takes effect.
        return true;
    }

}
