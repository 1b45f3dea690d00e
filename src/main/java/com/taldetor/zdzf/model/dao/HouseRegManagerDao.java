/*
 * Maps the registration-form entity to a keyless SQLite table of 27 nullable TEXT columns, and
 * maps rows back to entities, on top of greenDAO's AbstractDao. createTable and dropTable manage
 * the schema. The two bindValues overloads copy an entity's fields into a prepared statement, and
 * the two readEntity methods copy a cursor row into a new or existing object. All of them share
 * one column order: the Property ordinals in Properties, the column list in the CREATE statement,
 * the 1-based bind positions and the cursor offsets must agree, so adding, removing or reordering
 * a field means changing every one of these places together. The table has no key, so the key
 * hooks return null and entity identity is never tracked.
 */
package com.taldetor.zdzf.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.taldetor.zdzf.ui.house.HouseRegManager;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
* DAO for table "HOUSE_REG_MANAGER".
* The registration form being filled in; HouseRepository keeps at most one row (no key).
*/
@NBSInstrumented
public class HouseRegManagerDao extends AbstractDao<HouseRegManager, Void> {

    /**
     * createTable and dropTable write the table name literally into their SQL instead of using
     * this constant, so renaming the table means changing all three strings.
     */
    public static final String TABLENAME = "HOUSE_REG_MANAGER";

    /**
     * Properties of entity HouseRegManager.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds its ordinal, Java type, field name, a primary-key flag that is false
         * for every column here, and the SQL column name; the ordinal is the column's 0-based
         * position, so Userid at 0 is read at cursor offset + 0 and bound at parameter 1.
         */
        public final static Property Userid = new Property(0, String.class, "userid", false, "USERID");
        public final static Property VipCaseId = new Property(1, String.class, "vipCaseId", false, "VIP_CASE_ID");
        public final static Property Cityid = new Property(2, String.class, "cityid", false, "CITYID");
        public final static Property Buildname = new Property(3, String.class, "buildname", false, "BUILDNAME");
        public final static Property Buildid = new Property(4, String.class, "buildid", false, "BUILDID");
        public final static Property Used = new Property(5, String.class, "used", false, "USED");
        public final static Property Room = new Property(6, String.class, "room", false, "ROOM");
        public final static Property Hall = new Property(7, String.class, "hall", false, "HALL");
        public final static Property Bathroom = new Property(8, String.class, "bathroom", false, "BATHROOM");
        public final static Property Floor = new Property(9, String.class, "floor", false, "FLOOR");
        public final static Property Allfloor = new Property(10, String.class, "allfloor", false, "ALLFLOOR");
        public final static Property Area = new Property(11, String.class, "area", false, "AREA");
        public final static Property Price = new Property(12, String.class, "price", false, "PRICE");
        public final static Property House_acount = new Property(13, String.class, "house_acount", false, "HOUSE_ACOUNT");
        public final static Property Content = new Property(14, String.class, "content", false, "CONTENT");
        public final static Property Type = new Property(15, String.class, "type", false, "TYPE");
        public final static Property Vip = new Property(16, String.class, "vip", false, "VIP");
        public final static Property House_type = new Property(17, String.class, "house_type", false, "HOUSE_TYPE");
        public final static Property House_fitment = new Property(18, String.class, "house_fitment", false, "HOUSE_FITMENT");
        public final static Property Lease_sex = new Property(19, String.class, "lease_sex", false, "LEASE_SEX");
        public final static Property Name = new Property(20, String.class, "name", false, "NAME");
        public final static Property Mobile = new Property(21, String.class, "mobile", false, "MOBILE");
        public final static Property Verify = new Property(22, String.class, "verify", false, "VERIFY");
        public final static Property House_set = new Property(23, String.class, "house_set", false, "HOUSE_SET");
        public final static Property Case_type = new Property(24, String.class, "case_type", false, "CASE_TYPE");
        public final static Property Archive_id = new Property(25, String.class, "archive_id", false, "ARCHIVE_ID");
        /**
         * User_mobile has the last ordinal, 26, so a row spans 27 columns; a new field appended
         * after it would take ordinal 27, bind parameter 28 and cursor offset + 27.
         */
        public final static Property User_mobile = new Property(26, String.class, "user_mobile", false, "USER_MOBILE");
    }

    /**
     * Builds the DAO from its configuration alone, with no session attached.
     */
    public HouseRegManagerDao(DaoConfig config) {
        super(config);
    }

    /**
     * Passes the owning DaoSession to the base class along with the configuration.
     */
    public HouseRegManagerDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against a database that already has the table does nothing instead of raising an SQL
        // error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Every column is nullable TEXT and none is declared PRIMARY KEY, so SQLite adds only its
        // implicit rowid, which this DAO never reads; numeric-looking fields such as price, area
        // or floor are stored and compared as strings.
        String $$SQL$$ = "CREATE TABLE " + constraint + "\"HOUSE_REG_MANAGER\" (" + //
                "\"USERID\" TEXT," + // 0: userid
                "\"VIP_CASE_ID\" TEXT," + // 1: vipCaseId
                "\"CITYID\" TEXT," + // 2: cityid
                "\"BUILDNAME\" TEXT," + // 3: buildname
                "\"BUILDID\" TEXT," + // 4: buildid
                "\"USED\" TEXT," + // 5: used
                "\"ROOM\" TEXT," + // 6: room
                "\"HALL\" TEXT," + // 7: hall
                "\"BATHROOM\" TEXT," + // 8: bathroom
                "\"FLOOR\" TEXT," + // 9: floor
                "\"ALLFLOOR\" TEXT," + // 10: allfloor
                "\"AREA\" TEXT," + // 11: area
                "\"PRICE\" TEXT," + // 12: price
                "\"HOUSE_ACOUNT\" TEXT," + // 13: house_acount
                "\"CONTENT\" TEXT," + // 14: content
                "\"TYPE\" TEXT," + // 15: type
                "\"VIP\" TEXT," + // 16: vip
                "\"HOUSE_TYPE\" TEXT," + // 17: house_type
                "\"HOUSE_FITMENT\" TEXT," + // 18: house_fitment
                "\"LEASE_SEX\" TEXT," + // 19: lease_sex
                "\"NAME\" TEXT," + // 20: name
                "\"MOBILE\" TEXT," + // 21: mobile
                "\"VERIFY\" TEXT," + // 22: verify
                "\"HOUSE_SET\" TEXT," + // 23: house_set
                "\"CASE_TYPE\" TEXT," + // 24: case_type
                "\"ARCHIVE_ID\" TEXT," + // 25: archive_id
                "\"USER_MOBILE\" TEXT);"; // 26: user_mobile
        // A raw SQLiteDatabase is sent through the instrumentation helper's execSQL, and any other
        // Database goes to its own execSQL; both paths run the same SQL text.
        if ((Object) db instanceof SQLiteDatabase)
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, $$SQL$$);
        else
            db.execSQL($$SQL$$);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there fails with an SQL error; with
        // true the drop is skipped. Dropping removes any stored form row along with the table.
        String $$SQL$$ = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HOUSE_REG_MANAGER\"";
        if ((Object) db instanceof SQLiteDatabase)
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, $$SQL$$);
        else
            db.execSQL($$SQL$$);
    }

    /**
     * Fills a statement whose parameters follow the CREATE column order, so position n takes the
     * field with ordinal n - 1: userid goes to 1, archive_id (ordinal 25) to 26 and user_mobile to
     * 27.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, HouseRegManager entity) {
        // Prepared statements keep their bindings between executions. Clearing first resets every
        // parameter to NULL, which lets the null checks below simply skip a field; without it, a
        // null field would silently reuse the previous entity's value.
        stmt.clearBindings();

        String userid = entity.getUserid();
        // A null field is left unbound and so is stored as NULL, while an empty string is bound as
        // text, so the two stay distinct after a round trip.
        if (userid != null) {
            stmt.bindString(1, userid);
        }

        String vipCaseId = entity.getVipCaseId();
        if (vipCaseId != null) {
            stmt.bindString(2, vipCaseId);
        }

        String cityid = entity.getCityid();
        if (cityid != null) {
            stmt.bindString(3, cityid);
        }

        String buildname = entity.getBuildname();
        if (buildname != null) {
            stmt.bindString(4, buildname);
        }

        String buildid = entity.getBuildid();
        if (buildid != null) {
            stmt.bindString(5, buildid);
        }

        String used = entity.getUsed();
        if (used != null) {
            stmt.bindString(6, used);
        }

        String room = entity.getRoom();
        if (room != null) {
            stmt.bindString(7, room);
        }

        String hall = entity.getHall();
        if (hall != null) {
            stmt.bindString(8, hall);
        }

        String bathroom = entity.getBathroom();
        if (bathroom != null) {
            stmt.bindString(9, bathroom);
        }

        String floor = entity.getFloor();
        if (floor != null) {
            stmt.bindString(10, floor);
        }

        String allfloor = entity.getAllfloor();
        if (allfloor != null) {
            stmt.bindString(11, allfloor);
        }

        String area = entity.getArea();
        if (area != null) {
            stmt.bindString(12, area);
        }

        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(13, price);
        }

        String house_acount = entity.getHouse_acount();
        if (house_acount != null) {
            stmt.bindString(14, house_acount);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(15, content);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(16, type);
        }

        String vip = entity.getVip();
        if (vip != null) {
            stmt.bindString(17, vip);
        }

        String house_type = entity.getHouse_type();
        if (house_type != null) {
            stmt.bindString(18, house_type);
        }

        String house_fitment = entity.getHouse_fitment();
        if (house_fitment != null) {
            stmt.bindString(19, house_fitment);
        }

        String lease_sex = entity.getLease_sex();
        if (lease_sex != null) {
            stmt.bindString(20, lease_sex);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(21, name);
        }

        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(22, mobile);
        }

        String verify = entity.getVerify();
        if (verify != null) {
            stmt.bindString(23, verify);
        }

        String house_set = entity.getHouse_set();
        if (house_set != null) {
            stmt.bindString(24, house_set);
        }

        String case_type = entity.getCase_type();
        if (case_type != null) {
            stmt.bindString(25, case_type);
        }

        String archive_id = entity.getArchive_id();
        if (archive_id != null) {
            stmt.bindString(26, archive_id);
        }

        String user_mobile = entity.getUser_mobile();
        if (user_mobile != null) {
            stmt.bindString(27, user_mobile);
        }
    }

    /**
     * Does the same binding as the DatabaseStatement overload, but for the platform's
     * SQLiteStatement; the two must bind identical positions, or the stored row would depend on
     * which statement type was used.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, HouseRegManager entity) {
        // Clearing matters here for the same reason: a reused statement would otherwise carry over
        // values for fields that are null in this entity.
        stmt.clearBindings();

        String userid = entity.getUserid();
        if (userid != null) {
            stmt.bindString(1, userid);
        }

        String vipCaseId = entity.getVipCaseId();
        if (vipCaseId != null) {
            stmt.bindString(2, vipCaseId);
        }

        String cityid = entity.getCityid();
        if (cityid != null) {
            stmt.bindString(3, cityid);
        }

        String buildname = entity.getBuildname();
        if (buildname != null) {
            stmt.bindString(4, buildname);
        }

        String buildid = entity.getBuildid();
        if (buildid != null) {
            stmt.bindString(5, buildid);
        }

        String used = entity.getUsed();
        if (used != null) {
            stmt.bindString(6, used);
        }

        String room = entity.getRoom();
        if (room != null) {
            stmt.bindString(7, room);
        }

        String hall = entity.getHall();
        if (hall != null) {
            stmt.bindString(8, hall);
        }

        String bathroom = entity.getBathroom();
        if (bathroom != null) {
            stmt.bindString(9, bathroom);
        }

        String floor = entity.getFloor();
        if (floor != null) {
            stmt.bindString(10, floor);
        }

        String allfloor = entity.getAllfloor();
        if (allfloor != null) {
            stmt.bindString(11, allfloor);
        }

        String area = entity.getArea();
        if (area != null) {
            stmt.bindString(12, area);
        }

        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(13, price);
        }

        String house_acount = entity.getHouse_acount();
        if (house_acount != null) {
            stmt.bindString(14, house_acount);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(15, content);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(16, type);
        }

        String vip = entity.getVip();
        if (vip != null) {
            stmt.bindString(17, vip);
        }

        String house_type = entity.getHouse_type();
        if (house_type != null) {
            stmt.bindString(18, house_type);
        }

        String house_fitment = entity.getHouse_fitment();
        if (house_fitment != null) {
            stmt.bindString(19, house_fitment);
        }

        String lease_sex = entity.getLease_sex();
        if (lease_sex != null) {
            stmt.bindString(20, lease_sex);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(21, name);
        }

        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(22, mobile);
        }

        String verify = entity.getVerify();
        if (verify != null) {
            stmt.bindString(23, verify);
        }

        String house_set = entity.getHouse_set();
        if (house_set != null) {
            stmt.bindString(24, house_set);
        }

        String case_type = entity.getCase_type();
        if (case_type != null) {
            stmt.bindString(25, case_type);
        }

        String archive_id = entity.getArchive_id();
        if (archive_id != null) {
            stmt.bindString(26, archive_id);
        }

        String user_mobile = entity.getUser_mobile();
        if (user_mobile != null) {
            stmt.bindString(27, user_mobile);
        }
    }

    /**
     * The table has no key column, so there is nothing to read and the key is always null.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    /**
     * The column index is offset plus the field's ordinal. A cursor whose columns for this table
     * start at offset 5 yields userid from column 5 and user_mobile from column 31; for a plain
     * query of this table the offset is 0.
     */
    @Override
    public HouseRegManager readEntity(Cursor cursor, int offset) {
        // The isNull checks turn SQL NULL into Java null instead of relying on getString for it;
        // the arguments must follow the entity constructor's parameter order, which matches the
        // ordinals.
        HouseRegManager entity = new HouseRegManager( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // userid
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // vipCaseId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // cityid
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // buildname
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // buildid
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // used
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // room
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // hall
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // bathroom
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // floor
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // allfloor
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // area
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // price
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // house_acount
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // content
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // type
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // vip
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // house_type
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // house_fitment
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // lease_sex
                cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // name
                cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // mobile
                cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // verify
                cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // house_set
                cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // case_type
                cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // archive_id
                cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26) // user_mobile
        );
        // The new entity carries no key, because none is read from the row.
        return entity;
    }

    /**
     * Refills an existing instance instead of creating one, with the same offset + ordinal
     * mapping; every field is overwritten, so a NULL column clears a value the object held before.
     */
    @Override
    public void readEntity(Cursor cursor, HouseRegManager entity, int offset) {
        entity.setUserid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setVipCaseId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCityid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBuildname(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBuildid(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUsed(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRoom(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setHall(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setBathroom(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setFloor(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setAllfloor(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setArea(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setPrice(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setHouse_acount(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setContent(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setType(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setVip(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setHouse_type(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setHouse_fitment(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setLease_sex(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setName(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setMobile(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setVerify(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setHouse_set(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setCase_type(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setArchive_id(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        // This is the last column read, at offset + 26, so the cursor must hold at least offset +
        // 27 columns or this read fails.
        entity.setUser_mobile(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
    }

    /**
     * The rowid SQLite assigns on insert is passed in but dropped, so an inserted entity gains no
     * key and cannot later be matched to its row through this DAO.
     */
    @Override
    protected final Void updateKeyAfterInsert(HouseRegManager entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    /**
     * Returns null for every entity, so no two instances are told apart by key.
     */
    @Override
    public Void getKey(HouseRegManager entity) {
        return null;
    }

    /**
     * Any caller asking whether an entity has a key gets an UnsupportedOperationException instead
     * of an answer, so only operations that never ask can be used with this entity.
     */
    @Override
    public boolean hasKey(HouseRegManager entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /**
     * Tells the base class that instances may be changed after loading; the three-argument
     * readEntity above refreshes an existing object from a row.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
