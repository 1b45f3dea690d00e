/*
 * Opens the app's greenDAO database and brings older schemas up to date. On first creation it
 * builds every table. On upgrade it runs the parent helper's upgrade, then calls table creation
 * again with IF NOT EXISTS so tables the old schema lacked are created. After that, ALTER TABLE
 * adds the columns that older copies of existing tables are missing. Which columns are added
 * depends only on oldVersion: each case lists every column that version lacks and ends in break,
 * so no case falls into the next.
 */
package com.taldetor.zdzf.model.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import java.util.Locale;

import org.greenrobot.greendao.database.Database;

/**
 * helper class for the database.
 */
@NBSInstrumented
public class AppDataBaseOpenHelper extends DaoMaster.OpenHelper {


    /**
     * name is the database file name that is handed to the parent helper.
     */
    public AppDataBaseOpenHelper(Context context, String name) {
        super(context, name);
    }

    /**
     * The optional factory is passed to the parent, which uses it when creating cursors.
     */
    public AppDataBaseOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onCreate(Database db) {
        // Passing true adds IF NOT EXISTS to every CREATE TABLE, so this is safe to call again
        // from onUpgrade on a database that already has tables.
        DaoMaster.createAllTables(db,true);
    }

    /**
     * <p>Description:增加的表在这里创建。</p>
     *
     * @param db         sqlitedb
     * @param oldVersion 当前版本
     * @param newVersion 新版本
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // The parent's upgrade runs first, and the table creation and ALTER statements below then
        // work on the same db.
        super.onUpgrade(db, oldVersion, newVersion);
        // Tables that already exist keep their rows and their old columns. Only tables missing
        // entirely are created, and those are created with their current column set.
        onCreate(db);
        // raw SQLite databases go through the monitoring agent
        switch (oldVersion){
            // An oldVersion of 1 lacks the most columns, so this case adds all six: SubName and
            // BuildRegion in SEARCH_HISTORY_MODEL, Exist in HOUSE_LIST_BEAN, CompTowardBtn in
            // USER_MODEL, and Crm_web and Newbuild_web in API_MODEL.
            case 1:
                // For the API_MODEL cases the format produces statements such as ALTER TABLE
                // API_MODEL ADD COLUMN CRM_WEB TEXT. The default locale does not change plain %s
                // substitution of strings. Column names come from the DAOs' Property constants, so
                // they match the names the DAOs read and write.
                String sql1 = String.format(Locale.getDefault(), "ALTER TABLE %s ADD COLUMN %s %s",
                        "SEARCH_HISTORY_MODEL", SearchHistoryModelDao.Properties.SubName.columnName, "TEXT");
                // The Object cast lets the instanceof compile against the final SQLiteDatabase
                // class. Raw databases go through the instrumented call, and every other Database
                // runs execSQL directly.
                if ((Object) db instanceof SQLiteDatabase) {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql1);
                } else {
                    db.execSQL(sql1);
                }
                String sql2 = String.format(Locale.getDefault(), "ALTER TABLE %s ADD COLUMN %s %s",
                        "HOUSE_LIST_BEAN", HouseListBeanDao.Properties.Exist.columnName, "TEXT");
                if ((Object) db instanceof SQLiteDatabase) {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql2);
                } else {
                    db.execSQL(sql2);
                }
                String sql3 = String.format(Locale.getDefault(), "ALTER TABLE %s ADD COLUMN %s %s",
                        ApiModelDao.TABLENAME, ApiModelDao.Properties.Crm_web.columnName, "TEXT");
                if ((Object) db instanceof SQLiteDatabase) {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql3);
                } else {
                    db.execSQL(sql3);
                }
                String sql4 = String.format(Locale.getDefault(), "ALTER TABLE %s ADD COLUMN %s %s",
                        ApiModelDao.TABLENAME, ApiModelDao.Properties.Newbuild_web.columnName, "TEXT");
                if ((Object) db instanceof SQLiteDatabase) {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql4);
                } else {
                    db.execSQL(sql4);
                }
                // ADD COLUMN appends the new column at the end and fills it with NULL for existing
                // rows, which the DAOs read back as null fields.
                String sql5 = String.format(Locale.getDefault(), "ALTER TABLE %s ADD COLUMN %s %s",
                        "USER_MODEL", UserModelDao.Properties.CompTowardBtn.columnName, "TEXT");
                if ((Object) db instanceof SQLiteDatabase) {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql5);
                } else {
                    db.execSQL(sql5);
                }
                String sql6 = String.format(Locale.getDefault(), "ALTER TABLE %s ADD COLUMN %s %s",
                        "SEARCH_HISTORY_MODEL", SearchHistoryModelDao.Properties.BuildRegion.columnName, "TEXT");
                if ((Object) db instanceof SQLiteDatabase) {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql6);
                } else {
                    db.execSQL(sql6);
                }
                // Without this break, execution would fall into the case 2 statements and add
                // columns that were already added above.
                break;
            // Version 2 adds the USER_MODEL column, the SEARCH_HISTORY_MODEL region column and the
            // two API_MODEL columns.
            case 2:
                String sql12 = String.format(Locale.getDefault(), "ALTER TABLE %s ADD COLUMN %s %s",
                        "USER_MODEL", UserModelDao.Properties.CompTowardBtn.columnName, "TEXT");
                if ((Object) db instanceof SQLiteDatabase) {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql12);
                } else {
                    db.execSQL(sql12);
                }
                String sql22 = String.format(Locale.getDefault(), "ALTER TABLE %s ADD COLUMN %s %s",
                        ApiModelDao.TABLENAME, ApiModelDao.Properties.Crm_web.columnName, "TEXT");
                if ((Object) db instanceof SQLiteDatabase) {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql22);
                } else {
                    db.execSQL(sql22);
                }
                String sql32 = String.format(Locale.getDefault(), "ALTER TABLE %s ADD COLUMN %s %s",
                        ApiModelDao.TABLENAME, ApiModelDao.Properties.Newbuild_web.columnName, "TEXT");
                if ((Object) db instanceof SQLiteDatabase) {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql32);
                } else {
                    db.execSQL(sql32);
                }
                String sql42 = String.format(Locale.getDefault(), "ALTER TABLE %s ADD COLUMN %s %s",
                        "SEARCH_HISTORY_MODEL", SearchHistoryModelDao.Properties.BuildRegion.columnName, "TEXT");
                if ((Object) db instanceof SQLiteDatabase) {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql42);
                } else {
                    db.execSQL(sql42);
                }
                break;
            // From oldVersion 3, CompTowardBtn is no longer added. Only BuildRegion and the two
            // API_MODEL columns are.
            case 3:
                String sql1x = String.format(Locale.getDefault(), "ALTER TABLE %s ADD COLUMN %s %s",
                        "SEARCH_HISTORY_MODEL", SearchHistoryModelDao.Properties.BuildRegion.columnName, "TEXT");
                if ((Object) db instanceof SQLiteDatabase) {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql1x);
                } else {
                    db.execSQL(sql1x);
                }
                String sql2x = String.format(Locale.getDefault(), "ALTER TABLE %s ADD COLUMN %s %s",
                        ApiModelDao.TABLENAME, ApiModelDao.Properties.Crm_web.columnName, "TEXT");
                if ((Object) db instanceof SQLiteDatabase) {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql2x);
                } else {
                    db.execSQL(sql2x);
                }
                String sql3x = String.format(Locale.getDefault(), "ALTER TABLE %s ADD COLUMN %s %s",
                        ApiModelDao.TABLENAME, ApiModelDao.Properties.Newbuild_web.columnName, "TEXT");
                if ((Object) db instanceof SQLiteDatabase) {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql3x);
                } else {
                    db.execSQL(sql3x);
                }
                break;
            // From oldVersion 4, only CRM_WEB and NEWBUILD_WEB are appended to API_MODEL.
            case 4:
                String sql1fff = String.format(Locale.getDefault(), "ALTER TABLE %s ADD COLUMN %s %s",
                        ApiModelDao.TABLENAME, ApiModelDao.Properties.Crm_web.columnName, "TEXT");
                if ((Object) db instanceof SQLiteDatabase) {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql1fff);
                } else {
                    db.execSQL(sql1fff);
                }
                String sql2fff = String.format(Locale.getDefault(), "ALTER TABLE %s ADD COLUMN %s %s",
                        ApiModelDao.TABLENAME, ApiModelDao.Properties.Newbuild_web.columnName, "TEXT");
                if ((Object) db instanceof SQLiteDatabase) {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql2fff);
                } else {
                    db.execSQL(sql2fff);
                }
                break;
            // Any other oldVersion, for example 5 or higher, gets no ALTER TABLE. Only the
            // parent's upgrade and the IF NOT EXISTS table creation above apply.
            default:
                break;
        }
    }



}
