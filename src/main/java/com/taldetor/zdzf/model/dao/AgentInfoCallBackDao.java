/*
 * Maps AgentInfoCallBack objects to rows of a three-column SQLite table through greenDAO's
 * AbstractDao, keyed by the agent_id string. The static createTable and dropTable build or remove
 * the schema without needing an instance. An instance then binds entity fields into insert and
 * update statements and reads them back from cursors. Column order is shared by the Properties
 * ordinals, the CREATE TABLE text, the bind indices and the cursor offsets, so a new column has to
 * take the same position in all four.
 */
package com.taldetor.zdzf.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.taldetor.zdzf.jsdata.AgentInfoCallBack;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "AGENT_INFO_CALL_BACK".
*/
@NBSInstrumented
public class AgentInfoCallBackDao extends AbstractDao<AgentInfoCallBack, String> {

    public static final String TABLENAME = "AGENT_INFO_CALL_BACK";

    /**
     * Properties of entity AgentInfoCallBack.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first Property argument is the zero-based column ordinal and the fourth marks the
         * primary key. Agent_id is ordinal 0 and the only key, which matches cursor offset + 0 and
         * bind index 1.
         */
        public final static Property Agent_id = new Property(0, String.class, "agent_id", true, "AGENT_ID");
        public final static Property Agent_name = new Property(1, String.class, "agent_name", false, "AGENT_NAME");
        public final static Property Headimgurl = new Property(2, String.class, "headimgurl", false, "HEADIMGURL");
    }


    public AgentInfoCallBackDao(DaoConfig config) {
        super(config);
    }
    
    public AgentInfoCallBackDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String $$SQL$$ = "CREATE TABLE " + constraint + "\"AGENT_INFO_CALL_BACK\" (" + //
                "\"AGENT_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: agent_id
                "\"AGENT_NAME\" TEXT," + // 1: agent_name
                "\"HEADIMGURL\" TEXT);"; // 2: headimgurl
        // raw SQLite databases go through the monitoring agent
        if( (Object) db instanceof SQLiteDatabase)
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, $$SQL$$);
        else
            db.execSQL($$SQL$$);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String $$SQL$$ = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AGENT_INFO_CALL_BACK\"";
        // The cast to Object is what lets this instanceof compile, because the final
        // SQLiteDatabase class does not implement greenDAO's Database interface. Both branches run
        // the same SQL text.
        if( (Object) db instanceof SQLiteDatabase)
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, $$SQL$$);
        else
            db.execSQL($$SQL$$);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AgentInfoCallBack entity) {
        // A null field is simply left unbound. Only this clear makes it NULL instead of keeping a
        // value bound for an earlier entity when the statement is used again.
        stmt.clearBindings();
 
        String agent_id = entity.getAgent_id();
        // Bind indices are one-based, so column ordinal n goes to index n + 1. A null agent_id
        // stays NULL, and the NOT NULL primary key then makes the insert fail.
        if (agent_id != null) {
            stmt.bindString(1, agent_id);
        }
 
        String agent_name = entity.getAgent_name();
        if (agent_name != null) {
            stmt.bindString(2, agent_name);
        }
 
        String headimgurl = entity.getHeadimgurl();
        if (headimgurl != null) {
            stmt.bindString(3, headimgurl);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AgentInfoCallBack entity) {
        // Binds the same values as the DatabaseStatement overload, but for a raw android
        // SQLiteStatement, so the two methods must change together.
        stmt.clearBindings();
 
        String agent_id = entity.getAgent_id();
        if (agent_id != null) {
            stmt.bindString(1, agent_id);
        }
 
        String agent_name = entity.getAgent_name();
        if (agent_name != null) {
            stmt.bindString(2, agent_name);
        }
 
        String headimgurl = entity.getHeadimgurl();
        if (headimgurl != null) {
            stmt.bindString(3, headimgurl);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so the key is at offset +
        // 0. An SQL NULL comes back as Java null, not as an empty string.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public AgentInfoCallBack readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order. With offset 3, for example, agent_name is
        // read from cursor column 4 and headimgurl from column 5.
        AgentInfoCallBack entity = new AgentInfoCallBack( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // agent_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // agent_name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // headimgurl
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AgentInfoCallBack entity, int offset) {
        // Refills an existing object instead of allocating a new one, using the same offsets as
        // the constructor path.
        entity.setAgent_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setAgent_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setHeadimgurl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(AgentInfoCallBack entity, long rowId) {
        // The key is the TEXT agent_id that the entity already carries, so the SQLite rowId is not
        // used.
        return entity.getAgent_id();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(AgentInfoCallBack entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getAgent_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(AgentInfoCallBack entity) {
        // Only a null agent_id counts as missing; an empty string still counts as a key.
        return entity.getAgent_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
