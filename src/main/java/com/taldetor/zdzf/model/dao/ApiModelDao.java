/*
 * Maps ApiModel objects to a seven-column TEXT table through greenDAO's AbstractDao, using
 * php_url_other as the string primary key. Static createTable and dropTable manage the schema.
 * Instance methods copy the seven fields into statements and rebuild objects from cursor rows. All
 * of them follow one fixed column order, from PHP_URL_OTHER at ordinal 0 to NEWBUILD_WEB at
 * ordinal 6. The upgrade helper in this package adds CRM_WEB and NEWBUILD_WEB to older tables with
 * ALTER TABLE, which appends columns at the end. Keeping those two last here gives a fresh table
 * and an upgraded one the same layout.
 */
package com.taldetor.zdzf.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.taldetor.zdzf.model.ApiModel;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
* DAO for table "API_MODEL".
*/
@NBSInstrumented
public class ApiModelDao extends AbstractDao<ApiModel, String> {

    /**
     * The upgrade helper uses this constant as the table name in its ALTER TABLE statements, so it
     * must match the name in the CREATE TABLE text.
     */
    public static final String TABLENAME = "API_MODEL";

    /**
     * Properties of entity ApiModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the key flag set: php_url_other identifies the single stored row, and it
         * is bound at index 1 and read at offset + 0.
         */
        public final static Property Php_url_other = new Property(0, String.class, "php_url_other", true, "PHP_URL_OTHER");
        public final static Property Php_url_biz = new Property(1, String.class, "php_url_biz", false, "PHP_URL_BIZ");
        public final static Property Java_server_url = new Property(2, String.class, "java_server_url", false, "JAVA_SERVER_URL");
        public final static Property Php_cookie = new Property(3, String.class, "php_cookie", false, "PHP_COOKIE");
        public final static Property OneapmOpen = new Property(4, String.class, "oneapmOpen", false, "ONEAPM_OPEN");
        /**
         * Crm_web and Newbuild_web are the last two ordinals because older databases get them
         * appended by ALTER TABLE. Their columnName values, CRM_WEB and NEWBUILD_WEB, are the
         * names the upgrade helper adds.
         */
        public final static Property Crm_web = new Property(5, String.class, "crm_web", false, "CRM_WEB");
        public final static Property Newbuild_web = new Property(6, String.class, "newbuild_web", false, "NEWBUILD_WEB");
    };


    public ApiModelDao(DaoConfig config) {
        super(config);
    }

    public ApiModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true an existing table is left untouched, rows included. A table that
        // already exists keeps whatever columns it had, so it does not gain any column that is
        // newer than its own schema.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        String $$SQL$$ = "CREATE TABLE " + constraint + "\"API_MODEL\" (" + //
                "\"PHP_URL_OTHER\" TEXT PRIMARY KEY NOT NULL ," + // 0: php_url_other
                "\"PHP_URL_BIZ\" TEXT," + // 1: php_url_biz
                "\"JAVA_SERVER_URL\" TEXT," + // 2: java_server_url
                "\"PHP_COOKIE\" TEXT," + // 3: php_cookie
                "\"ONEAPM_OPEN\" TEXT," + // 4: oneapmOpen
                "\"CRM_WEB\" TEXT," + // 5: crm_web
                "\"NEWBUILD_WEB\" TEXT);"; // 6: newbuild_web
        // raw SQLite databases go through the monitoring agent
        if ((Object) db instanceof SQLiteDatabase)
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, $$SQL$$);
        else
            db.execSQL($$SQL$$);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String $$SQL$$ = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"API_MODEL\"";
        // The Object cast is needed for the instanceof to compile against the final SQLiteDatabase
        // class. Raw SQLite databases take the instrumented path, and every other Database takes
        // db.execSQL.
        if ((Object) db instanceof SQLiteDatabase)
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, $$SQL$$);
        else
            db.execSQL($$SQL$$);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ApiModel entity) {
        // Any field left null is simply not bound. Clearing first makes it NULL instead of
        // carrying over a value from a previous use of the statement.
        stmt.clearBindings();

        String php_url_other = entity.getPhp_url_other();
        if (php_url_other != null) {
            // Bind positions run from 1 to 7, one above each Property ordinal. A null
            // php_url_other leaves the NOT NULL key column NULL, so SQLite rejects the row.
            stmt.bindString(1, php_url_other);
        }

        String php_url_biz = entity.getPhp_url_biz();
        if (php_url_biz != null) {
            stmt.bindString(2, php_url_biz);
        }

        String java_server_url = entity.getJava_server_url();
        if (java_server_url != null) {
            stmt.bindString(3, java_server_url);
        }

        String php_cookie = entity.getPhp_cookie();
        if (php_cookie != null) {
            stmt.bindString(4, php_cookie);
        }

        String oneapmOpen = entity.getOneapmOpen();
        if (oneapmOpen != null) {
            stmt.bindString(5, oneapmOpen);
        }

        String crm_web = entity.getCrm_web();
        if (crm_web != null) {
            // An ApiModel built before these columns existed may hold null here. That null is
            // stored as NULL, which is also what rows upgraded by ALTER TABLE contain.
            stmt.bindString(6, crm_web);
        }

        String newbuild_web = entity.getNewbuild_web();
        if (newbuild_web != null) {
            stmt.bindString(7, newbuild_web);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ApiModel entity) {
        // Same bindings as the DatabaseStatement overload, for a raw android SQLiteStatement. Any
        // change to one must be copied to the other.
        stmt.clearBindings();

        String php_url_other = entity.getPhp_url_other();
        if (php_url_other != null) {
            stmt.bindString(1, php_url_other);
        }

        String php_url_biz = entity.getPhp_url_biz();
        if (php_url_biz != null) {
            stmt.bindString(2, php_url_biz);
        }

        String java_server_url = entity.getJava_server_url();
        if (java_server_url != null) {
            stmt.bindString(3, java_server_url);
        }

        String php_cookie = entity.getPhp_cookie();
        if (php_cookie != null) {
            stmt.bindString(4, php_cookie);
        }

        String oneapmOpen = entity.getOneapmOpen();
        if (oneapmOpen != null) {
            stmt.bindString(5, oneapmOpen);
        }

        String crm_web = entity.getCrm_web();
        if (crm_web != null) {
            stmt.bindString(6, crm_web);
        }

        String newbuild_web = entity.getNewbuild_web();
        if (newbuild_web != null) {
            stmt.bindString(7, newbuild_web);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset + 0. A NULL cell becomes a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public ApiModel readEntity(Cursor cursor, int offset) {
        // Arguments follow ordinal order starting at offset. With offset 0, crm_web comes from
        // column 5 and newbuild_web from column 6. Columns that are still NULL after an upgrade
        // arrive as null fields.
        ApiModel entity = new ApiModel( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // php_url_other
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // php_url_biz
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // java_server_url
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // php_cookie
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // oneapmOpen
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // crm_web
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // newbuild_web
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ApiModel entity, int offset) {
        // Overwrites every field of an existing object, including the key, using the same offsets
        // as the constructor path.
        entity.setPhp_url_other(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setPhp_url_biz(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setJava_server_url(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPhp_cookie(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOneapmOpen(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCrm_web(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setNewbuild_web(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(ApiModel entity, long rowId) {
        // The key is the string the entity already holds, so the rowId SQLite returns from the
        // insert plays no part.
        return entity.getPhp_url_other();
    }

    /** @inheritdoc */
    @Override
    public String getKey(ApiModel entity) {
        // A null entity gives a null key instead of throwing.
        if (entity != null) {
            return entity.getPhp_url_other();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ApiModel entity) {
        // Only a null php_url_other counts as missing; an empty string is treated as a key.
        return entity.getPhp_url_other() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
