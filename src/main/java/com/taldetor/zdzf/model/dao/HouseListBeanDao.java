/*
 * Maps HouseListBean objects to rows of the HOUSE_LIST_BEAN SQLite table through greenDAO's
 * AbstractDao, which drives loading, inserting, updating and deleting by calling the hooks defined
 * here. Each of the 75 columns has a fixed ordinal in Properties. Writes bind a field at parameter
 * index ordinal + 1, because statement parameters start at 1. Reads take the field from cursor
 * column offset + ordinal. The column order in createTable, the bind indices in both bindValues
 * overloads, the constructor arguments in readEntity and the setter calls in its in-place variant
 * must all follow that same order. The boxed Long id is the primary key and is filled in from the
 * SQLite row id after an insert.
 */
package com.taldetor.zdzf.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.taldetor.zdzf.model.HouseListBean;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
* DAO for table "HOUSE_LIST_BEAN".
*/
@NBSInstrumented
public class HouseListBeanDao extends AbstractDao<HouseListBean, Long> {

    /**
     * The SQL in createTable and dropTable spells this table name out as its own literal, so
     * renaming the table means changing this constant and both SQL strings together.
     */
    public static final String TABLENAME = "HOUSE_LIST_BEAN";

    /**
     * Properties of entity HouseListBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only property with the primary-key flag set, and its column is _id. It is a
         * boxed Long so that null can mean the entity has no row yet, which bindValues, getKey and
         * hasKey all rely on.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Ordinal 1 binds at statement index 2 and is read from cursor column offset + 1. The same
         * ordinal-plus-one rule for writes and offset-plus-ordinal rule for reads holds for every
         * property below.
         */
        public final static Property HouseId = new Property(1, String.class, "houseId", false, "HOUSE_ID");
        public final static Property HouseNo = new Property(2, String.class, "houseNo", false, "HOUSE_NO");
        public final static Property HouseSubject = new Property(3, String.class, "houseSubject", false, "HOUSE_SUBJECT");
        public final static Property HouseRound = new Property(4, String.class, "houseRound", false, "HOUSE_ROUND");
        public final static Property HouseRoundCn = new Property(5, String.class, "houseRoundCn", false, "HOUSE_ROUND_CN");
        public final static Property HouseLadder = new Property(6, String.class, "houseLadder", false, "HOUSE_LADDER");
        public final static Property HouseRoom = new Property(7, String.class, "houseRoom", false, "HOUSE_ROOM");
        public final static Property HouseHall = new Property(8, String.class, "houseHall", false, "HOUSE_HALL");
        public final static Property HouseWei = new Property(9, String.class, "houseWei", false, "HOUSE_WEI");
        public final static Property HouseYang = new Property(10, String.class, "houseYang", false, "HOUSE_YANG");
        public final static Property HouseType = new Property(11, String.class, "houseType", false, "HOUSE_TYPE");
        public final static Property HouseTypeCn = new Property(12, String.class, "houseTypeCn", false, "HOUSE_TYPE_CN");
        public final static Property HouseFloor = new Property(13, String.class, "houseFloor", false, "HOUSE_FLOOR");
        public final static Property HouseFloors = new Property(14, String.class, "houseFloors", false, "HOUSE_FLOORS");
        public final static Property HouseFitment = new Property(15, String.class, "houseFitment", false, "HOUSE_FITMENT");
        public final static Property HouseFitmentCn = new Property(16, String.class, "houseFitmentCn", false, "HOUSE_FITMENT_CN");
        public final static Property HouseDirect = new Property(17, String.class, "houseDirect", false, "HOUSE_DIRECT");
        public final static Property HouseDirectCn = new Property(18, String.class, "houseDirectCn", false, "HOUSE_DIRECT_CN");
        public final static Property HouseYear = new Property(19, String.class, "houseYear", false, "HOUSE_YEAR");
        public final static Property HouseStruct = new Property(20, String.class, "houseStruct", false, "HOUSE_STRUCT");
        public final static Property HouseStructCn = new Property(21, String.class, "houseStructCn", false, "HOUSE_STRUCT_CN");
        public final static Property HouseUseage = new Property(22, String.class, "houseUseage", false, "HOUSE_USEAGE");
        public final static Property HouseUseageCn = new Property(23, String.class, "houseUseageCn", false, "HOUSE_USEAGE_CN");
        public final static Property HouseStreet = new Property(24, String.class, "houseStreet", false, "HOUSE_STREET");
        public final static Property HouseArea = new Property(25, String.class, "houseArea", false, "HOUSE_AREA");
        /**
         * Prices, like areas and most other values here, are declared String.class and stored as
         * TEXT. A QueryBuilder comparison or ordering on them is therefore textual, not numeric:
         * the text "100" sorts before "99".
         */
        public final static Property HouseTotalPrice = new Property(26, String.class, "houseTotalPrice", false, "HOUSE_TOTAL_PRICE");
        public final static Property HouseUnitPrice = new Property(27, String.class, "houseUnitPrice", false, "HOUSE_UNIT_PRICE");
        public final static Property PriceUnit = new Property(28, String.class, "priceUnit", false, "PRICE_UNIT");
        public final static Property PriceUnitCn = new Property(29, String.class, "priceUnitCn", false, "PRICE_UNIT_CN");
        public final static Property HouseMap = new Property(30, String.class, "houseMap", false, "HOUSE_MAP");
        public final static Property BuildName = new Property(31, String.class, "buildName", false, "BUILD_NAME");
        public final static Property BuildCode = new Property(32, String.class, "buildCode", false, "BUILD_CODE");
        public final static Property HouseReg = new Property(33, String.class, "houseReg", false, "HOUSE_REG");
        public final static Property RegionName = new Property(34, String.class, "regionName", false, "REGION_NAME");
        public final static Property SectionId = new Property(35, String.class, "sectionId", false, "SECTION_ID");
        public final static Property SectionName = new Property(36, String.class, "sectionName", false, "SECTION_NAME");
        public final static Property CompId = new Property(37, String.class, "compId", false, "COMP_ID");
        public final static Property BuildId = new Property(38, String.class, "buildId", false, "BUILD_ID");
        public final static Property CityId = new Property(39, String.class, "cityId", false, "CITY_ID");
        public final static Property DeptId = new Property(40, String.class, "deptId", false, "DEPT_ID");
        public final static Property UserId = new Property(41, String.class, "userId", false, "USER_ID");
        public final static Property ArchiveId = new Property(42, String.class, "archiveId", false, "ARCHIVE_ID");
        public final static Property TrueFlag = new Property(43, String.class, "trueFlag", false, "TRUE_FLAG");
        public final static Property Sendtotencent = new Property(44, String.class, "sendtotencent", false, "SENDTOTENCENT");
        public final static Property PanoramaMap = new Property(45, String.class, "panoramaMap", false, "PANORAMA_MAP");
        public final static Property VideoNum = new Property(46, String.class, "videoNum", false, "VIDEO_NUM");
        public final static Property ThumbUrl = new Property(47, String.class, "thumbUrl", false, "THUMB_URL");
        public final static Property HouseTagDesc = new Property(48, String.class, "houseTagDesc", false, "HOUSE_TAG_DESC");
        public final static Property IsOwner = new Property(49, String.class, "isOwner", false, "IS_OWNER");
        /**
         * HasVideo is one of only two primitive properties. A boolean cannot be null, so it is
         * always bound (1 or 0 at index 51), and its column is declared NOT NULL.
         */
        public final static Property HasVideo = new Property(50, boolean.class, "hasVideo", false, "HAS_VIDEO");
        public final static Property HasPanorama = new Property(51, String.class, "hasPanorama", false, "HAS_PANORAMA");
        public final static Property ReSource = new Property(52, String.class, "reSource", false, "RE_SOURCE");
        public final static Property IsMySelfHouse = new Property(53, String.class, "isMySelfHouse", false, "IS_MY_SELF_HOUSE");
        public final static Property SolrId = new Property(54, String.class, "solrId", false, "SOLR_ID");
        public final static Property CompetePriceFlag = new Property(55, String.class, "competePriceFlag", false, "COMPETE_PRICE_FLAG");
        public final static Property HouseStatus = new Property(56, String.class, "houseStatus", false, "HOUSE_STATUS");
        public final static Property CaseType = new Property(57, String.class, "caseType", false, "CASE_TYPE");
        public final static Property BuildStatus = new Property(58, String.class, "buildStatus", false, "BUILD_STATUS");
        public final static Property PriceText = new Property(59, String.class, "priceText", false, "PRICE_TEXT");
        public final static Property AreaLow = new Property(60, String.class, "areaLow", false, "AREA_LOW");
        public final static Property AreaHigh = new Property(61, String.class, "areaHigh", false, "AREA_HIGH");
        public final static Property CanUsecar = new Property(62, String.class, "canUsecar", false, "CAN_USECAR");
        public final static Property UsecarStatus = new Property(63, String.class, "usecarStatus", false, "USECAR_STATUS");
        public final static Property CallMsg = new Property(64, String.class, "callMsg", false, "CALL_MSG");
        public final static Property RoomText = new Property(65, String.class, "roomText", false, "ROOM_TEXT");
        public final static Property BuildAddr = new Property(66, String.class, "buildAddr", false, "BUILD_ADDR");
        public final static Property BuildType = new Property(67, String.class, "buildType", false, "BUILD_TYPE");
        public final static Property BuildFitment = new Property(68, String.class, "buildFitment", false, "BUILD_FITMENT");
        public final static Property BuildTag = new Property(69, String.class, "buildTag", false, "BUILD_TAG");
        /**
         * The two position values are TEXT as well, at ordinals 70 and 71. The DAO stores and
         * returns them as strings without parsing or range checks.
         */
        public final static Property BuildPositionx = new Property(70, String.class, "buildPositionx", false, "BUILD_POSITIONX");
        public final static Property BuildPositiony = new Property(71, String.class, "buildPositiony", false, "BUILD_POSITIONY");
        /**
         * IsRecom is the other primitive: an int at ordinal 72, bound at index 73 with no null
         * test and read with getInt without an isNull test. Its NOT NULL column is what keeps a
         * stored NULL away from that read.
         */
        public final static Property IsRecom = new Property(72, int.class, "isRecom", false, "IS_RECOM");
        public final static Property Exist = new Property(73, String.class, "exist", false, "EXIST");
        /**
         * This is the highest ordinal, 74, so one entity occupies 75 consecutive cursor columns
         * starting at offset, and the highest bind index is 75.
         */
        public final static Property PanoramaThumbUrl = new Property(74, String.class, "panoramaThumbUrl", false, "PANORAMA_THUMB_URL");
    }

    /**
     * Constructs the DAO without a session. The class declares no fields of its own, so the table
     * name, column list and statements that the hooks below work with all come from config, held
     * by AbstractDao.
     */
    public HouseListBeanDao(DaoConfig config) {
        super(config);
    }

    /**
     * This variant also hands the DaoSession to AbstractDao, which keeps it. Nothing in this class
     * reads the session directly.
     */
    public HouseListBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the text "IF NOT EXISTS " is inserted, trailing space included,
        // giving CREATE TABLE IF NOT EXISTS "HOUSE_LIST_BEAN" (...), which leaves an existing
        // table and its rows untouched. With false the text is empty, and creating a table that
        // already exists makes execSQL fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The column order here matches the Properties ordinals given in the trailing comments.
        // _id is INTEGER PRIMARY KEY, which in SQLite makes it the row id, so an insert that
        // leaves it NULL gets a fresh id. Only HAS_VIDEO and IS_RECOM are NOT NULL, matching the
        // two primitive fields that bindValues binds without a null check.
        String $$SQL$$ = "CREATE TABLE " + constraint + "\"HOUSE_LIST_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"HOUSE_ID\" TEXT," + // 1: houseId
                "\"HOUSE_NO\" TEXT," + // 2: houseNo
                "\"HOUSE_SUBJECT\" TEXT," + // 3: houseSubject
                "\"HOUSE_ROUND\" TEXT," + // 4: houseRound
                "\"HOUSE_ROUND_CN\" TEXT," + // 5: houseRoundCn
                "\"HOUSE_LADDER\" TEXT," + // 6: houseLadder
                "\"HOUSE_ROOM\" TEXT," + // 7: houseRoom
                "\"HOUSE_HALL\" TEXT," + // 8: houseHall
                "\"HOUSE_WEI\" TEXT," + // 9: houseWei
                "\"HOUSE_YANG\" TEXT," + // 10: houseYang
                "\"HOUSE_TYPE\" TEXT," + // 11: houseType
                "\"HOUSE_TYPE_CN\" TEXT," + // 12: houseTypeCn
                "\"HOUSE_FLOOR\" TEXT," + // 13: houseFloor
                "\"HOUSE_FLOORS\" TEXT," + // 14: houseFloors
                "\"HOUSE_FITMENT\" TEXT," + // 15: houseFitment
                "\"HOUSE_FITMENT_CN\" TEXT," + // 16: houseFitmentCn
                "\"HOUSE_DIRECT\" TEXT," + // 17: houseDirect
                "\"HOUSE_DIRECT_CN\" TEXT," + // 18: houseDirectCn
                "\"HOUSE_YEAR\" TEXT," + // 19: houseYear
                "\"HOUSE_STRUCT\" TEXT," + // 20: houseStruct
                "\"HOUSE_STRUCT_CN\" TEXT," + // 21: houseStructCn
                "\"HOUSE_USEAGE\" TEXT," + // 22: houseUseage
                "\"HOUSE_USEAGE_CN\" TEXT," + // 23: houseUseageCn
                "\"HOUSE_STREET\" TEXT," + // 24: houseStreet
                "\"HOUSE_AREA\" TEXT," + // 25: houseArea
                "\"HOUSE_TOTAL_PRICE\" TEXT," + // 26: houseTotalPrice
                "\"HOUSE_UNIT_PRICE\" TEXT," + // 27: houseUnitPrice
                "\"PRICE_UNIT\" TEXT," + // 28: priceUnit
                "\"PRICE_UNIT_CN\" TEXT," + // 29: priceUnitCn
                "\"HOUSE_MAP\" TEXT," + // 30: houseMap
                "\"BUILD_NAME\" TEXT," + // 31: buildName
                "\"BUILD_CODE\" TEXT," + // 32: buildCode
                "\"HOUSE_REG\" TEXT," + // 33: houseReg
                "\"REGION_NAME\" TEXT," + // 34: regionName
                "\"SECTION_ID\" TEXT," + // 35: sectionId
                "\"SECTION_NAME\" TEXT," + // 36: sectionName
                "\"COMP_ID\" TEXT," + // 37: compId
                "\"BUILD_ID\" TEXT," + // 38: buildId
                "\"CITY_ID\" TEXT," + // 39: cityId
                "\"DEPT_ID\" TEXT," + // 40: deptId
                "\"USER_ID\" TEXT," + // 41: userId
                "\"ARCHIVE_ID\" TEXT," + // 42: archiveId
                "\"TRUE_FLAG\" TEXT," + // 43: trueFlag
                "\"SENDTOTENCENT\" TEXT," + // 44: sendtotencent
                "\"PANORAMA_MAP\" TEXT," + // 45: panoramaMap
                "\"VIDEO_NUM\" TEXT," + // 46: videoNum
                "\"THUMB_URL\" TEXT," + // 47: thumbUrl
                "\"HOUSE_TAG_DESC\" TEXT," + // 48: houseTagDesc
                "\"IS_OWNER\" TEXT," + // 49: isOwner
                "\"HAS_VIDEO\" INTEGER NOT NULL," + // 50: hasVideo
                "\"HAS_PANORAMA\" TEXT," + // 51: hasPanorama
                "\"RE_SOURCE\" TEXT," + // 52: reSource
                "\"IS_MY_SELF_HOUSE\" TEXT," + // 53: isMySelfHouse
                "\"SOLR_ID\" TEXT," + // 54: solrId
                "\"COMPETE_PRICE_FLAG\" TEXT," + // 55: competePriceFlag
                "\"HOUSE_STATUS\" TEXT," + // 56: houseStatus
                "\"CASE_TYPE\" TEXT," + // 57: caseType
                "\"BUILD_STATUS\" TEXT," + // 58: buildStatus
                "\"PRICE_TEXT\" TEXT," + // 59: priceText
                "\"AREA_LOW\" TEXT," + // 60: areaLow
                "\"AREA_HIGH\" TEXT," + // 61: areaHigh
                "\"CAN_USECAR\" TEXT," + // 62: canUsecar
                "\"USECAR_STATUS\" TEXT," + // 63: usecarStatus
                "\"CALL_MSG\" TEXT," + // 64: callMsg
                "\"ROOM_TEXT\" TEXT," + // 65: roomText
                "\"BUILD_ADDR\" TEXT," + // 66: buildAddr
                "\"BUILD_TYPE\" TEXT," + // 67: buildType
                "\"BUILD_FITMENT\" TEXT," + // 68: buildFitment
                "\"BUILD_TAG\" TEXT," + // 69: buildTag
                "\"BUILD_POSITIONX\" TEXT," + // 70: buildPositionx
                "\"BUILD_POSITIONY\" TEXT," + // 71: buildPositiony
                "\"IS_RECOM\" INTEGER NOT NULL," + // 72: isRecom
                "\"EXIST\" TEXT," + // 73: exist
                "\"PANORAMA_THUMB_URL\" TEXT);"; // 74: panoramaThumbUrl
        // SQLiteDatabase is a final class that does not implement greenDAO's Database interface,
        // so casting through Object is what lets this instanceof compile. When the check holds,
        // the SQL goes through NBSSQLiteInstrumentation.execSQL; otherwise it goes through the
        // Database object's own execSQL. Both branches run the same string.
        if ((Object) db instanceof SQLiteDatabase)
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, $$SQL$$);
        else
            db.execSQL($$SQL$$);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true this yields DROP TABLE IF EXISTS "HOUSE_LIST_BEAN", which does
        // nothing when the table is absent. With false, dropping a missing table makes execSQL
        // fail. In either case every stored row is gone once the statement succeeds.
        String $$SQL$$ = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HOUSE_LIST_BEAN\"";
        // This uses the same Object-cast dispatch as createTable, so both drop paths execute the
        // identical SQL text.
        if ((Object) db instanceof SQLiteDatabase)
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, $$SQL$$);
        else
            db.execSQL($$SQL$$);
    }

    /**
     * Copies the entity's fields into a prepared insert or update statement of greenDAO's
     * DatabaseStatement type. The parameter index is the property ordinal plus one, so id goes to
     * 1, hasVideo to 51 and panoramaThumbUrl to 75. A null String or Long is simply not bound, and
     * after clearBindings that parameter stays NULL, so a null field is stored as SQL NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, HouseListBean entity) {
        // Statements are reused across entities. Without this reset, a field that is null now
        // would keep whatever value was bound for the previous entity, because the null checks
        // below skip the bind instead of writing NULL.
        stmt.clearBindings();

        // A null id leaves parameter 1 NULL, so SQLite assigns a row id on insert and
        // updateKeyAfterInsert stores it back into the entity. A non-null id is inserted as given,
        // and an id already in the table makes a plain INSERT fail on the primary key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // Every String field follows this shape: read once through its getter, then bind only when
        // non-null. houseId has ordinal 1 and therefore index 2.
        String houseId = entity.getHouseId();
        if (houseId != null) {
            stmt.bindString(2, houseId);
        }

        String houseNo = entity.getHouseNo();
        if (houseNo != null) {
            stmt.bindString(3, houseNo);
        }

        String houseSubject = entity.getHouseSubject();
        if (houseSubject != null) {
            stmt.bindString(4, houseSubject);
        }

        String houseRound = entity.getHouseRound();
        if (houseRound != null) {
            stmt.bindString(5, houseRound);
        }

        String houseRoundCn = entity.getHouseRoundCn();
        if (houseRoundCn != null) {
            stmt.bindString(6, houseRoundCn);
        }

        String houseLadder = entity.getHouseLadder();
        if (houseLadder != null) {
            stmt.bindString(7, houseLadder);
        }

        String houseRoom = entity.getHouseRoom();
        if (houseRoom != null) {
            stmt.bindString(8, houseRoom);
        }

        String houseHall = entity.getHouseHall();
        if (houseHall != null) {
            stmt.bindString(9, houseHall);
        }

        String houseWei = entity.getHouseWei();
        if (houseWei != null) {
            stmt.bindString(10, houseWei);
        }

        String houseYang = entity.getHouseYang();
        if (houseYang != null) {
            stmt.bindString(11, houseYang);
        }

        String houseType = entity.getHouseType();
        if (houseType != null) {
            stmt.bindString(12, houseType);
        }

        String houseTypeCn = entity.getHouseTypeCn();
        if (houseTypeCn != null) {
            stmt.bindString(13, houseTypeCn);
        }

        String houseFloor = entity.getHouseFloor();
        if (houseFloor != null) {
            stmt.bindString(14, houseFloor);
        }

        String houseFloors = entity.getHouseFloors();
        if (houseFloors != null) {
            stmt.bindString(15, houseFloors);
        }

        String houseFitment = entity.getHouseFitment();
        if (houseFitment != null) {
            stmt.bindString(16, houseFitment);
        }

        String houseFitmentCn = entity.getHouseFitmentCn();
        if (houseFitmentCn != null) {
            stmt.bindString(17, houseFitmentCn);
        }

        String houseDirect = entity.getHouseDirect();
        if (houseDirect != null) {
            stmt.bindString(18, houseDirect);
        }

        String houseDirectCn = entity.getHouseDirectCn();
        if (houseDirectCn != null) {
            stmt.bindString(19, houseDirectCn);
        }

        String houseYear = entity.getHouseYear();
        if (houseYear != null) {
            stmt.bindString(20, houseYear);
        }

        String houseStruct = entity.getHouseStruct();
        if (houseStruct != null) {
            stmt.bindString(21, houseStruct);
        }

        String houseStructCn = entity.getHouseStructCn();
        if (houseStructCn != null) {
            stmt.bindString(22, houseStructCn);
        }

        String houseUseage = entity.getHouseUseage();
        if (houseUseage != null) {
            stmt.bindString(23, houseUseage);
        }

        String houseUseageCn = entity.getHouseUseageCn();
        if (houseUseageCn != null) {
            stmt.bindString(24, houseUseageCn);
        }

        String houseStreet = entity.getHouseStreet();
        if (houseStreet != null) {
            stmt.bindString(25, houseStreet);
        }

        String houseArea = entity.getHouseArea();
        if (houseArea != null) {
            stmt.bindString(26, houseArea);
        }

        // Price fields are bound exactly as the entity holds them. Nothing here parses, trims or
        // validates them, so whatever text the getter returns is what the column receives.
        String houseTotalPrice = entity.getHouseTotalPrice();
        if (houseTotalPrice != null) {
            stmt.bindString(27, houseTotalPrice);
        }

        String houseUnitPrice = entity.getHouseUnitPrice();
        if (houseUnitPrice != null) {
            stmt.bindString(28, houseUnitPrice);
        }

        String priceUnit = entity.getPriceUnit();
        if (priceUnit != null) {
            stmt.bindString(29, priceUnit);
        }

        String priceUnitCn = entity.getPriceUnitCn();
        if (priceUnitCn != null) {
            stmt.bindString(30, priceUnitCn);
        }

        String houseMap = entity.getHouseMap();
        if (houseMap != null) {
            stmt.bindString(31, houseMap);
        }

        // Binding skips a null value rather than writing an empty string, so a later read gives
        // back null for this field, not some other text.
        String buildName = entity.getBuildName();
        if (buildName != null) {
            stmt.bindString(32, buildName);
        }

        String buildCode = entity.getBuildCode();
        if (buildCode != null) {
            stmt.bindString(33, buildCode);
        }

        String houseReg = entity.getHouseReg();
        if (houseReg != null) {
            stmt.bindString(34, houseReg);
        }

        String regionName = entity.getRegionName();
        if (regionName != null) {
            stmt.bindString(35, regionName);
        }

        String sectionId = entity.getSectionId();
        if (sectionId != null) {
            stmt.bindString(36, sectionId);
        }

        String sectionName = entity.getSectionName();
        if (sectionName != null) {
            stmt.bindString(37, sectionName);
        }

        String compId = entity.getCompId();
        if (compId != null) {
            stmt.bindString(38, compId);
        }

        String buildId = entity.getBuildId();
        if (buildId != null) {
            stmt.bindString(39, buildId);
        }

        String cityId = entity.getCityId();
        if (cityId != null) {
            stmt.bindString(40, cityId);
        }

        String deptId = entity.getDeptId();
        if (deptId != null) {
            stmt.bindString(41, deptId);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(42, userId);
        }

        String archiveId = entity.getArchiveId();
        if (archiveId != null) {
            stmt.bindString(43, archiveId);
        }

        // Indices 43 through 50 continue the run of TEXT parameters. Every bind in this method
        // uses a literal index, so nothing is computed from Properties at run time.
        String trueFlag = entity.getTrueFlag();
        if (trueFlag != null) {
            stmt.bindString(44, trueFlag);
        }

        String sendtotencent = entity.getSendtotencent();
        if (sendtotencent != null) {
            stmt.bindString(45, sendtotencent);
        }

        String panoramaMap = entity.getPanoramaMap();
        if (panoramaMap != null) {
            stmt.bindString(46, panoramaMap);
        }

        String videoNum = entity.getVideoNum();
        if (videoNum != null) {
            stmt.bindString(47, videoNum);
        }

        String thumbUrl = entity.getThumbUrl();
        if (thumbUrl != null) {
            stmt.bindString(48, thumbUrl);
        }

        String houseTagDesc = entity.getHouseTagDesc();
        if (houseTagDesc != null) {
            stmt.bindString(49, houseTagDesc);
        }

        String isOwner = entity.getIsOwner();
        if (isOwner != null) {
            stmt.bindString(50, isOwner);
        }
        // hasVideo is a primitive boolean, so it is always bound, with true becoming 1 and false
        // becoming 0 at index 51. There is no null branch, which matches the NOT NULL HAS_VIDEO
        // column.
        stmt.bindLong(51, entity.isHasVideo() ? 1L : 0L);

        String hasPanorama = entity.getHasPanorama();
        if (hasPanorama != null) {
            stmt.bindString(52, hasPanorama);
        }

        String reSource = entity.getReSource();
        if (reSource != null) {
            stmt.bindString(53, reSource);
        }

        String isMySelfHouse = entity.getIsMySelfHouse();
        if (isMySelfHouse != null) {
            stmt.bindString(54, isMySelfHouse);
        }

        String solrId = entity.getSolrId();
        if (solrId != null) {
            stmt.bindString(55, solrId);
        }

        String competePriceFlag = entity.getCompetePriceFlag();
        if (competePriceFlag != null) {
            stmt.bindString(56, competePriceFlag);
        }

        String houseStatus = entity.getHouseStatus();
        if (houseStatus != null) {
            stmt.bindString(57, houseStatus);
        }

        String caseType = entity.getCaseType();
        if (caseType != null) {
            stmt.bindString(58, caseType);
        }

        String buildStatus = entity.getBuildStatus();
        if (buildStatus != null) {
            stmt.bindString(59, buildStatus);
        }

        // priceText is bound independently of houseTotalPrice, houseUnitPrice and priceUnit.
        // Nothing in this DAO keeps those fields consistent with one another.
        String priceText = entity.getPriceText();
        if (priceText != null) {
            stmt.bindString(60, priceText);
        }

        String areaLow = entity.getAreaLow();
        if (areaLow != null) {
            stmt.bindString(61, areaLow);
        }

        String areaHigh = entity.getAreaHigh();
        if (areaHigh != null) {
            stmt.bindString(62, areaHigh);
        }

        String canUsecar = entity.getCanUsecar();
        if (canUsecar != null) {
            stmt.bindString(63, canUsecar);
        }

        String usecarStatus = entity.getUsecarStatus();
        if (usecarStatus != null) {
            stmt.bindString(64, usecarStatus);
        }

        String callMsg = entity.getCallMsg();
        if (callMsg != null) {
            stmt.bindString(65, callMsg);
        }

        String roomText = entity.getRoomText();
        if (roomText != null) {
            stmt.bindString(66, roomText);
        }

        String buildAddr = entity.getBuildAddr();
        if (buildAddr != null) {
            stmt.bindString(67, buildAddr);
        }

        String buildType = entity.getBuildType();
        if (buildType != null) {
            stmt.bindString(68, buildType);
        }

        String buildFitment = entity.getBuildFitment();
        if (buildFitment != null) {
            stmt.bindString(69, buildFitment);
        }

        String buildTag = entity.getBuildTag();
        if (buildTag != null) {
            stmt.bindString(70, buildTag);
        }

        // The two position strings go to indices 71 and 72, x then y, matching ordinals 70 and 71
        // and the column order in createTable.
        String buildPositionx = entity.getBuildPositionx();
        if (buildPositionx != null) {
            stmt.bindString(71, buildPositionx);
        }

        String buildPositiony = entity.getBuildPositiony();
        if (buildPositiony != null) {
            stmt.bindString(72, buildPositiony);
        }
        // getIsRecom returns an int, which bindLong widens to long and binds at index 73
        // unconditionally, so IS_RECOM is never left NULL. For example, isRecom 2 is stored as the
        // integer 2.
        stmt.bindLong(73, entity.getIsRecom());

        String exist = entity.getExist();
        if (exist != null) {
            stmt.bindString(74, exist);
        }

        // This is the final parameter, index 75, matching the last column in createTable. Each
        // index from 1 to 75 is bound at most once, so the statement's parameter count and this
        // method stay in step.
        String panoramaThumbUrl = entity.getPanoramaThumbUrl();
        if (panoramaThumbUrl != null) {
            stmt.bindString(75, panoramaThumbUrl);
        }
    }

    /**
     * Performs the same mapping as the DatabaseStatement overload, but for a raw Android
     * SQLiteStatement. Both overloads carry literal indices, so any change to one bind has to be
     * made in both. Otherwise writes through one path put a value in the wrong column, which does
     * not raise an error when both columns are TEXT.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, HouseListBean entity) {
        // Android's clearBindings resets every parameter to NULL, so each index skipped below ends
        // up as NULL in the written row.
        stmt.clearBindings();

        // The boxed Long is auto-unboxed when passed to bindLong, which would throw on null
        // without the check just above.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String houseId = entity.getHouseId();
        if (houseId != null) {
            stmt.bindString(2, houseId);
        }

        String houseNo = entity.getHouseNo();
        if (houseNo != null) {
            stmt.bindString(3, houseNo);
        }

        String houseSubject = entity.getHouseSubject();
        if (houseSubject != null) {
            stmt.bindString(4, houseSubject);
        }

        String houseRound = entity.getHouseRound();
        if (houseRound != null) {
            stmt.bindString(5, houseRound);
        }

        String houseRoundCn = entity.getHouseRoundCn();
        if (houseRoundCn != null) {
            stmt.bindString(6, houseRoundCn);
        }

        String houseLadder = entity.getHouseLadder();
        if (houseLadder != null) {
            stmt.bindString(7, houseLadder);
        }

        String houseRoom = entity.getHouseRoom();
        if (houseRoom != null) {
            stmt.bindString(8, houseRoom);
        }

        String houseHall = entity.getHouseHall();
        if (houseHall != null) {
            stmt.bindString(9, houseHall);
        }

        String houseWei = entity.getHouseWei();
        if (houseWei != null) {
            stmt.bindString(10, houseWei);
        }

        String houseYang = entity.getHouseYang();
        if (houseYang != null) {
            stmt.bindString(11, houseYang);
        }

        // houseType at index 12 and houseTypeCn at index 13 are separate columns. The DAO stores
        // both as given and derives neither from the other.
        String houseType = entity.getHouseType();
        if (houseType != null) {
            stmt.bindString(12, houseType);
        }

        String houseTypeCn = entity.getHouseTypeCn();
        if (houseTypeCn != null) {
            stmt.bindString(13, houseTypeCn);
        }

        String houseFloor = entity.getHouseFloor();
        if (houseFloor != null) {
            stmt.bindString(14, houseFloor);
        }

        String houseFloors = entity.getHouseFloors();
        if (houseFloors != null) {
            stmt.bindString(15, houseFloors);
        }

        String houseFitment = entity.getHouseFitment();
        if (houseFitment != null) {
            stmt.bindString(16, houseFitment);
        }

        String houseFitmentCn = entity.getHouseFitmentCn();
        if (houseFitmentCn != null) {
            stmt.bindString(17, houseFitmentCn);
        }

        String houseDirect = entity.getHouseDirect();
        if (houseDirect != null) {
            stmt.bindString(18, houseDirect);
        }

        String houseDirectCn = entity.getHouseDirectCn();
        if (houseDirectCn != null) {
            stmt.bindString(19, houseDirectCn);
        }

        String houseYear = entity.getHouseYear();
        if (houseYear != null) {
            stmt.bindString(20, houseYear);
        }

        String houseStruct = entity.getHouseStruct();
        if (houseStruct != null) {
            stmt.bindString(21, houseStruct);
        }

        String houseStructCn = entity.getHouseStructCn();
        if (houseStructCn != null) {
            stmt.bindString(22, houseStructCn);
        }

        String houseUseage = entity.getHouseUseage();
        if (houseUseage != null) {
            stmt.bindString(23, houseUseage);
        }

        String houseUseageCn = entity.getHouseUseageCn();
        if (houseUseageCn != null) {
            stmt.bindString(24, houseUseageCn);
        }

        String houseStreet = entity.getHouseStreet();
        if (houseStreet != null) {
            stmt.bindString(25, houseStreet);
        }

        String houseArea = entity.getHouseArea();
        if (houseArea != null) {
            stmt.bindString(26, houseArea);
        }

        // houseTotalPrice and houseUnitPrice sit at indices 27 and 28, ordinals 26 and 27.
        // Swapping two String binds would not fail at run time; it would quietly store each value
        // in the other's column. That is why the order must match Properties exactly.
        String houseTotalPrice = entity.getHouseTotalPrice();
        if (houseTotalPrice != null) {
            stmt.bindString(27, houseTotalPrice);
        }

        String houseUnitPrice = entity.getHouseUnitPrice();
        if (houseUnitPrice != null) {
            stmt.bindString(28, houseUnitPrice);
        }

        String priceUnit = entity.getPriceUnit();
        if (priceUnit != null) {
            stmt.bindString(29, priceUnit);
        }

        String priceUnitCn = entity.getPriceUnitCn();
        if (priceUnitCn != null) {
            stmt.bindString(30, priceUnitCn);
        }

        String houseMap = entity.getHouseMap();
        if (houseMap != null) {
            stmt.bindString(31, houseMap);
        }

        String buildName = entity.getBuildName();
        if (buildName != null) {
            stmt.bindString(32, buildName);
        }

        String buildCode = entity.getBuildCode();
        if (buildCode != null) {
            stmt.bindString(33, buildCode);
        }

        String houseReg = entity.getHouseReg();
        if (houseReg != null) {
            stmt.bindString(34, houseReg);
        }

        String regionName = entity.getRegionName();
        if (regionName != null) {
            stmt.bindString(35, regionName);
        }

        String sectionId = entity.getSectionId();
        if (sectionId != null) {
            stmt.bindString(36, sectionId);
        }

        String sectionName = entity.getSectionName();
        if (sectionName != null) {
            stmt.bindString(37, sectionName);
        }

        String compId = entity.getCompId();
        if (compId != null) {
            stmt.bindString(38, compId);
        }

        String buildId = entity.getBuildId();
        if (buildId != null) {
            stmt.bindString(39, buildId);
        }

        String cityId = entity.getCityId();
        if (cityId != null) {
            stmt.bindString(40, cityId);
        }

        // The identifier fields are TEXT, not INTEGER, so values such as "007" and "7" are stored
        // and compared as different strings.
        String deptId = entity.getDeptId();
        if (deptId != null) {
            stmt.bindString(41, deptId);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(42, userId);
        }

        String archiveId = entity.getArchiveId();
        if (archiveId != null) {
            stmt.bindString(43, archiveId);
        }

        String trueFlag = entity.getTrueFlag();
        if (trueFlag != null) {
            stmt.bindString(44, trueFlag);
        }

        String sendtotencent = entity.getSendtotencent();
        if (sendtotencent != null) {
            stmt.bindString(45, sendtotencent);
        }

        String panoramaMap = entity.getPanoramaMap();
        if (panoramaMap != null) {
            stmt.bindString(46, panoramaMap);
        }

        String videoNum = entity.getVideoNum();
        if (videoNum != null) {
            stmt.bindString(47, videoNum);
        }

        String thumbUrl = entity.getThumbUrl();
        if (thumbUrl != null) {
            stmt.bindString(48, thumbUrl);
        }

        String houseTagDesc = entity.getHouseTagDesc();
        if (houseTagDesc != null) {
            stmt.bindString(49, houseTagDesc);
        }

        String isOwner = entity.getIsOwner();
        if (isOwner != null) {
            stmt.bindString(50, isOwner);
        }
        // Maps the boolean to 1L or 0L at index 51. readEntity turns it back with getShort != 0,
        // so true is written as 1 and read back as true.
        stmt.bindLong(51, entity.isHasVideo() ? 1L : 0L);

        String hasPanorama = entity.getHasPanorama();
        if (hasPanorama != null) {
            stmt.bindString(52, hasPanorama);
        }

        String reSource = entity.getReSource();
        if (reSource != null) {
            stmt.bindString(53, reSource);
        }

        String isMySelfHouse = entity.getIsMySelfHouse();
        if (isMySelfHouse != null) {
            stmt.bindString(54, isMySelfHouse);
        }

        String solrId = entity.getSolrId();
        if (solrId != null) {
            stmt.bindString(55, solrId);
        }

        String competePriceFlag = entity.getCompetePriceFlag();
        if (competePriceFlag != null) {
            stmt.bindString(56, competePriceFlag);
        }

        String houseStatus = entity.getHouseStatus();
        if (houseStatus != null) {
            stmt.bindString(57, houseStatus);
        }

        String caseType = entity.getCaseType();
        if (caseType != null) {
            stmt.bindString(58, caseType);
        }

        String buildStatus = entity.getBuildStatus();
        if (buildStatus != null) {
            stmt.bindString(59, buildStatus);
        }

        String priceText = entity.getPriceText();
        if (priceText != null) {
            stmt.bindString(60, priceText);
        }

        String areaLow = entity.getAreaLow();
        if (areaLow != null) {
            stmt.bindString(61, areaLow);
        }

        String areaHigh = entity.getAreaHigh();
        if (areaHigh != null) {
            stmt.bindString(62, areaHigh);
        }

        String canUsecar = entity.getCanUsecar();
        if (canUsecar != null) {
            stmt.bindString(63, canUsecar);
        }

        String usecarStatus = entity.getUsecarStatus();
        if (usecarStatus != null) {
            stmt.bindString(64, usecarStatus);
        }

        String callMsg = entity.getCallMsg();
        if (callMsg != null) {
            stmt.bindString(65, callMsg);
        }

        String roomText = entity.getRoomText();
        if (roomText != null) {
            stmt.bindString(66, roomText);
        }

        String buildAddr = entity.getBuildAddr();
        if (buildAddr != null) {
            stmt.bindString(67, buildAddr);
        }

        String buildType = entity.getBuildType();
        if (buildType != null) {
            stmt.bindString(68, buildType);
        }

        String buildFitment = entity.getBuildFitment();
        if (buildFitment != null) {
            stmt.bindString(69, buildFitment);
        }

        String buildTag = entity.getBuildTag();
        if (buildTag != null) {
            stmt.bindString(70, buildTag);
        }

        String buildPositionx = entity.getBuildPositionx();
        if (buildPositionx != null) {
            stmt.bindString(71, buildPositionx);
        }

        String buildPositiony = entity.getBuildPositiony();
        if (buildPositiony != null) {
            stmt.bindString(72, buildPositiony);
        }
        // Bound at index 73 with no null test, as in the other overload; an int field cannot be
        // null.
        stmt.bindLong(73, entity.getIsRecom());

        String exist = entity.getExist();
        if (exist != null) {
            stmt.bindString(74, exist);
        }

        // This is the last bind. The indices in this method run without gaps from 1 to 75, one per
        // Properties ordinal.
        String panoramaThumbUrl = entity.getPanoramaThumbUrl();
        if (panoramaThumbUrl != null) {
            stmt.bindString(75, panoramaThumbUrl);
        }
    }

    /**
     * Reads only the primary key from the cursor column at offset and returns null when that
     * column is NULL, so a row's key can be obtained without building the whole entity.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The id is ordinal 0, so it is the first column of this entity's block. offset + 0 keeps
        // it in the same form as every other read.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Builds a new HouseListBean from the 75 columns starting at offset, passing them to the
     * all-arguments constructor in ordinal order. offset is the cursor index of this entity's _id
     * column, so with offset 0 houseId comes from column 1, and with offset 3 from column 4.
     * Nullable columns are checked with isNull first because getLong and getString are typed
     * reads; a NULL column thus gives back null, mirroring how bindValues left null fields
     * unbound.
     */
    @Override
    public HouseListBean readEntity(Cursor cursor, int offset) {
        // Arguments are matched by position only. Inserting a property in the middle of Properties
        // would shift every later offset here and in the setter version below, and a wrong offset
        // still compiles when neighbouring types match.
        HouseListBean entity = new HouseListBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // houseId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // houseNo
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // houseSubject
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // houseRound
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // houseRoundCn
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // houseLadder
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // houseRoom
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // houseHall
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // houseWei
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // houseYang
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // houseType
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // houseTypeCn
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // houseFloor
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // houseFloors
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // houseFitment
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // houseFitmentCn
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // houseDirect
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // houseDirectCn
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // houseYear
                cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // houseStruct
                cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // houseStructCn
                cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // houseUseage
                cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // houseUseageCn
                cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // houseStreet
                cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // houseArea
                cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // houseTotalPrice
                cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // houseUnitPrice
                cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // priceUnit
                cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // priceUnitCn
                cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // houseMap
                cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // buildName
                cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // buildCode
                cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // houseReg
                cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // regionName
                cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // sectionId
                cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // sectionName
                cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // compId
                cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // buildId
                cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // cityId
                cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // deptId
                cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // userId
                cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // archiveId
                cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // trueFlag
                cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // sendtotencent
                cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // panoramaMap
                cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // videoNum
                cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47), // thumbUrl
                cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48), // houseTagDesc
                cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49), // isOwner
                cursor.getShort(offset + 50) != 0, // hasVideo
                cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51), // hasPanorama
                cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52), // reSource
                cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53), // isMySelfHouse
                cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54), // solrId
                cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55), // competePriceFlag
                cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56), // houseStatus
                cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57), // caseType
                cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58), // buildStatus
                cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59), // priceText
                cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60), // areaLow
                cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61), // areaHigh
                cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62), // canUsecar
                cursor.isNull(offset + 63) ? null : cursor.getString(offset + 63), // usecarStatus
                cursor.isNull(offset + 64) ? null : cursor.getString(offset + 64), // callMsg
                cursor.isNull(offset + 65) ? null : cursor.getString(offset + 65), // roomText
                cursor.isNull(offset + 66) ? null : cursor.getString(offset + 66), // buildAddr
                cursor.isNull(offset + 67) ? null : cursor.getString(offset + 67), // buildType
                cursor.isNull(offset + 68) ? null : cursor.getString(offset + 68), // buildFitment
                cursor.isNull(offset + 69) ? null : cursor.getString(offset + 69), // buildTag
                cursor.isNull(offset + 70) ? null : cursor.getString(offset + 70), // buildPositionx
                cursor.isNull(offset + 71) ? null : cursor.getString(offset + 71), // buildPositiony
                cursor.getInt(offset + 72), // isRecom
                cursor.isNull(offset + 73) ? null : cursor.getString(offset + 73), // exist
                cursor.isNull(offset + 74) ? null : cursor.getString(offset + 74) // panoramaThumbUrl
        );
        // Each call returns a freshly constructed entity. This method neither caches nor reuses
        // instances.
        return entity;
    }

    /**
     * Fills an existing entity in place from the same 75 columns instead of constructing a new
     * one. Every setter overwrites its field, including setting it to null when the column is
     * NULL, so no earlier value survives the call.
     */
    @Override
    public void readEntity(Cursor cursor, HouseListBean entity, int offset) {
        // The id is overwritten as well, so filling an entity from a row with a different _id
        // changes that entity's key.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHouseId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setHouseNo(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setHouseSubject(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setHouseRound(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setHouseRoundCn(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setHouseLadder(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setHouseRoom(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setHouseHall(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setHouseWei(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setHouseYang(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setHouseType(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setHouseTypeCn(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setHouseFloor(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setHouseFloors(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setHouseFitment(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setHouseFitmentCn(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setHouseDirect(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setHouseDirectCn(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setHouseYear(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setHouseStruct(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setHouseStructCn(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setHouseUseage(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setHouseUseageCn(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setHouseStreet(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setHouseArea(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setHouseTotalPrice(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setHouseUnitPrice(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setPriceUnit(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setPriceUnitCn(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setHouseMap(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setBuildName(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setBuildCode(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setHouseReg(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setRegionName(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setSectionId(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setSectionName(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setCompId(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setBuildId(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setCityId(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setDeptId(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setUserId(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setArchiveId(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setTrueFlag(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setSendtotencent(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setPanoramaMap(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setVideoNum(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setThumbUrl(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
        entity.setHouseTagDesc(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        entity.setIsOwner(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
        // HAS_VIDEO is read as a short and compared with zero, so any nonzero stored value, such
        // as 2, reads as true. There is no isNull check because the column is NOT NULL.
        entity.setHasVideo(cursor.getShort(offset + 50) != 0);
        entity.setHasPanorama(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
        entity.setReSource(cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52));
        entity.setIsMySelfHouse(cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53));
        entity.setSolrId(cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54));
        entity.setCompetePriceFlag(cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55));
        entity.setHouseStatus(cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56));
        entity.setCaseType(cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57));
        entity.setBuildStatus(cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58));
        entity.setPriceText(cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59));
        entity.setAreaLow(cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60));
        entity.setAreaHigh(cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61));
        entity.setCanUsecar(cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62));
        entity.setUsecarStatus(cursor.isNull(offset + 63) ? null : cursor.getString(offset + 63));
        entity.setCallMsg(cursor.isNull(offset + 64) ? null : cursor.getString(offset + 64));
        entity.setRoomText(cursor.isNull(offset + 65) ? null : cursor.getString(offset + 65));
        entity.setBuildAddr(cursor.isNull(offset + 66) ? null : cursor.getString(offset + 66));
        entity.setBuildType(cursor.isNull(offset + 67) ? null : cursor.getString(offset + 67));
        entity.setBuildFitment(cursor.isNull(offset + 68) ? null : cursor.getString(offset + 68));
        entity.setBuildTag(cursor.isNull(offset + 69) ? null : cursor.getString(offset + 69));
        entity.setBuildPositionx(cursor.isNull(offset + 70) ? null : cursor.getString(offset + 70));
        entity.setBuildPositiony(cursor.isNull(offset + 71) ? null : cursor.getString(offset + 71));
        // Uses getInt without an isNull check, as the constructor path does. IS_RECOM is declared
        // NOT NULL and always bound by bindValues, so rows written through this DAO never hold
        // NULL here.
        entity.setIsRecom(cursor.getInt(offset + 72));
        entity.setExist(cursor.isNull(offset + 73) ? null : cursor.getString(offset + 73));
        // This reads the last column, offset + 74. After this call every one of the entity's 75
        // mapped fields reflects the current row.
        entity.setPanoramaThumbUrl(cursor.isNull(offset + 74) ? null : cursor.getString(offset + 74));
    }

    /**
     * Receives the row id SQLite reported for an insert and writes it into the entity. For
     * example, inserting an entity with a null id that SQLite stores as row 42 leaves
     * entity.getId() equal to 42 and returns 42 as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(HouseListBean entity, long rowId) {
        // Because _id is INTEGER PRIMARY KEY, the row id equals the stored _id. When the entity
        // already had an id, this sets the same value again.
        entity.setId(rowId);
        // The primitive rowId is autoboxed into the Long key type the DAO is declared with.
        return rowId;
    }

    /**
     * Returns the primary key that identifies the entity's row. It returns null both for a null
     * entity and for one whose id is unset, so the result alone cannot tell those two cases apart.
     */
    @Override
    public Long getKey(HouseListBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Returns true only when the id is set, which holds after any insert through this DAO because
     * updateKeyAfterInsert fills it. Unlike getKey, it calls entity.getId() with no null guard, so
     * entity must not be null.
     */
    @Override
    public boolean hasKey(HouseListBean entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true lets AbstractDao apply update operations to entities of this type. These use
     * the key from getKey to find the row, so an entity with a null id has no row to update.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
