/*
 * Checks what the repositories write to the app's greenDAO database by reading it back through a
 * new DaoSession instead of through the repositories. setUp nulls each repository's static
 * singleton and cached values by reflection, so every test starts from its own Robolectric app and
 * database. Writes the repositories make in the background are waited for by polling row counts or
 * ids with short sleeps. The upgrade test builds a version-1 file by hand, and the last test reads
 * the bundled defaults with nothing stored.
 */
package com.taldetor.zdzf.data.repository;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.taldetor.zdzf.model.AccConfigModel;
import com.taldetor.zdzf.model.CityItemModel;
import com.taldetor.zdzf.model.CityModel;
import com.taldetor.zdzf.model.SearchHistoryModel;
import com.taldetor.zdzf.model.TokenModel;
import com.taldetor.zdzf.model.UserModel;
import com.taldetor.zdzf.model.dao.AppDataBaseOpenHelper;
import com.taldetor.zdzf.model.dao.DaoMaster;
import com.taldetor.zdzf.model.dao.DaoSession;
import com.taldetor.zdzf.ui.house.HouseRegManager;

import org.greenrobot.greendao.database.StandardDatabase;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/**
 * The greenDAO tables on Robolectric's SQLite: the signed-in user that PersonalRepository saves,
 * and the search history that SearchRepository keeps, read back through a session of their own.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalStoreTest {

    @Before
    public void setUp() throws Exception {
        // The repositories are process-wide singletons; each test gets its own app and database.
        for (String[] f : new String[][]{{"PersonalRepository", "instance"}, {"PersonalRepository", "currentUser"},
                {"SearchRepository", "INSTANCE"}, {"HouseRepository", "sInstance"}, {"CommonRepository", "defaultCity"}, {"CommonRepository", "cityList"}}) {
            // Each pair is a class's simple name in this package and one of its static fields.
            // Class.forName builds the full name, and a missing class or field makes setUp fail.
            Field field = Class.forName("com.taldetor.zdzf.data.repository." + f[0]).getDeclaredField(f[1]);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    /** A session of its own on the app's database, so nothing comes from a repository's cache. */
    private static DaoSession freshSession() {
        // Opening a new helper on the same file name, uuhf.db, reaches the same tables the
        // repositories write to.
        return new DaoMaster(new AppDataBaseOpenHelper(RuntimeEnvironment.getApplication(), "uuhf.db", null)
                .getWritableDatabase()).newSession();
    }

    private static UserModel user(String id, String nickName) {
        UserModel user = new UserModel();
        user.setUserId(id);
        user.setNickName(nickName);
        // Every field is derived from the id, so for id 8 the expected values are token-8, wx8 and
        // ne8.
        user.setAccessToken("token-" + id);
        TokenModel token = new TokenModel();
        token.setWxId("wx" + id);
        token.setNe_token("ne" + id);
        user.setToken(token);
        AccConfigModel config = new AccConfigModel();
        config.setBalanceDetail("balance");
        config.setCompTowardBtn("1");
        user.setAccConfigModel(config);
        return user;
    }

    @Test
    public void theSavedUserIsTheOnlyRowWithItsTokenAndConfigFlattened() throws Exception {
        PersonalRepository repo = PersonalRepository.getInstance();
        repo.saveUserInfo(user("7", "Ann"));
        // The poll stops only when the table holds exactly the expected id, so comparing the
        // toString also checks that there is a single row.
        assertEquals("[7]", storedUserIds("7").toString());
        // A later log-in replaces the saved user.
        repo.saveUserInfo(user("8", "Bob"));
        assertEquals("[8]", storedUserIds("8").toString());

        List<UserModel> rows = freshSession().getUserModelDao().loadAll();
        // This is the only row, since storedUserIds has already seen exactly one.
        UserModel stored = rows.get(0);
        assertEquals("8", stored.getUserId());
        assertEquals("Bob", stored.getNickName());
        assertEquals("token-8", stored.getAccessToken());
        // The token and config values are read from UserModel's own getters, so saving must have
        // copied them out of the nested TokenModel and AccConfigModel. ne_token comes back through
        // getYunxin_token.
        assertEquals("wx8", stored.getWxId());
        assertEquals("ne8", stored.getYunxin_token());
        assertEquals("balance", stored.getBalanceDetail());
        assertEquals("1", stored.getCompTowardBtn());
        assertNotNull(stored.getId());
    }

    /** The user ids in the table, once the background write has left only the expected one (or after 3 s). */
    private static List<String> storedUserIds(String expected) throws InterruptedException {
        List<String> ids = new ArrayList<>();
        // Up to 300 rounds of 10 ms, the 3 s in the doc. After that, the last list read is
        // returned as it stands, so the assertion can report it.
        for (int i = 0; i < 300; i++) {
            ids.clear();
            for (UserModel u : freshSession().getUserModelDao().loadAll()) {
                ids.add(u.getUserId());
            }
            if (ids.size() == 1 && ids.get(0).equals(expected)) {
                break;
            }
            Thread.sleep(10);
        }
        return ids;
    }

    /** Adds an entry and waits until its background insert has given it a row id. */
    private static void add(SearchHistoryModel history) throws InterruptedException {
        SearchRepository.getInstance().addSearchHistory(history);
        // The insert sets the model's id when it runs, so a non-null id marks the background write
        // as done.
        for (int i = 0; i < 200 && history.getId() == null; i++) {
            Thread.sleep(10);
        }
        assertNotNull(history.getId());
    }

    private static List<String> names(List<SearchHistoryModel> list) {
        List<String> names = new ArrayList<>();
        for (SearchHistoryModel m : list) {
            // Name and building id are joined by a slash, for example Garden/b1, so one string
            // checks both.
            names.add(m.getName() + "/" + m.getBuildID());
        }
        return names;
    }

    @Test
    public void searchHistoryIsNewestFirstPerTypeWithoutRepeats() throws Exception {
        add(new SearchHistoryModel("b1", "Garden", "East", "1"));
        add(new SearchHistoryModel("b2", "Lake", "West", "1"));
        add(new SearchHistoryModel("b9", "Hill", "North", "2"));
        // Adding b1 again under type 1 must bring it to the front without a second entry: the
        // type-1 list expects Garden before Lake, and the table keeps 3 rows, not 4.
        add(new SearchHistoryModel("b1", "Garden", "East", "1"));

        SearchRepository repo = SearchRepository.getInstance();
        List<SearchHistoryModel> sale = repo.getSearchHistory("1");
        assertEquals("[Garden/b1, Lake/b2]", names(sale).toString());
        assertEquals("East", sale.get(0).getSubName());
        // Type 2 keeps its own list, so Hill never appears among type 1 and Garden never appears
        // here.
        assertEquals("[Hill/b9]", names(repo.getSearchHistory("2")).toString());
        assertEquals(3, freshSession().getSearchHistoryModelDao().count());
    }

    /** Once the registered house's draft is deleted, the lease form no longer gets it back. */
    @Test
    public void aDeletedRegistrationDraftIsNotReturnedAgain() throws Exception {
        HouseRepository repo = HouseRepository.getInstance();
        HouseRegManager draft = new HouseRegManager();
        draft.setHouseSite("Garden 1-2");
        repo.saveHouseRegManager(draft);
        // Save and delete run in the background, so each step is waited for by counting draft rows
        // through a fresh session.
        waitForDraftRows(1);
        repo.delHouseRegManager();
        waitForDraftRows(0);
        // getHouseRegManager must answer null once the row is gone, whether it would read the
        // table or something kept from the save.
        assertNull(repo.getHouseRegManager());
    }

    private static void waitForDraftRows(long expected) throws InterruptedException {
        for (int i = 0; i < 200 && freshSession().getHouseRegManagerDao().count() != expected; i++) {
            Thread.sleep(10);
        }
        assertEquals(expected, freshSession().getHouseRegManagerDao().count());
    }

    /** A database of schema version 1 (before SUB_NAME, EXIST, COMP_TOWARD_BTN, BUILD_REGION and the API_MODEL urls). */
    @Test
    public void aVersionOneDatabaseIsUpgradedWithEveryLaterColumn() {
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(
                RuntimeEnvironment.getApplication().getDatabasePath("old.db"), null);
        // createAllTables with false builds the current schema; the loop then strips the later
        // columns to imitate version 1.
        DaoMaster.createAllTables(new StandardDatabase(old), false);
        for (String[] tc : new String[][]{{"SEARCH_HISTORY_MODEL", "SUB_NAME"}, {"SEARCH_HISTORY_MODEL", "BUILD_REGION"},
                {"HOUSE_LIST_BEAN", "EXIST"}, {"USER_MODEL", "COMP_TOWARD_BTN"}, {"API_MODEL", "CRM_WEB"}, {"API_MODEL", "NEWBUILD_WEB"}}) {
            Cursor c = old.rawQuery("SELECT sql FROM sqlite_master WHERE name = ?", new String[]{tc[0]});
            c.moveToFirst();
            // Cutting the column's text, for example ,"SUB_NAME" TEXT, out of the stored CREATE
            // statement gives the older table definition. Recreating the table from that text
            // drops the column.
            String sql = c.getString(0).replace(",\"" + tc[1] + "\" TEXT", "");
            c.close();
            // The tables are still empty, so dropping and recreating them loses no rows.
            old.execSQL("DROP TABLE " + tc[0]);
            old.execSQL(sql);
        }
        // Marking the file as version 1 makes the helper run its upgrade steps when it next opens
        // it.
        old.setVersion(1);
        old.close();

        AppDataBaseOpenHelper helper = new AppDataBaseOpenHelper(RuntimeEnvironment.getApplication(), "old.db", null);
        DaoSession session = new DaoMaster(helper.getWritableDatabase()).newSession();
        // These inserts and reads of BUILD_REGION and COMP_TOWARD_BTN succeed only if the upgrade
        // added the dropped columns back.
        session.getSearchHistoryModelDao().insert(new SearchHistoryModel("b1", "Garden", "East", "Gaoxin", "1"));
        assertEquals("Gaoxin", session.getSearchHistoryModelDao().loadAll().get(0).getBuildRegion());
        UserModel user = user("7", "Ann");
        user.setCompTowardBtn("1");
        session.getUserModelDao().insert(user);
        assertEquals("1", session.getUserModelDao().loadAll().get(0).getCompTowardBtn());
        helper.close();
    }

    /** While nothing came from the server, the bundled default city (with its menus) and city list serve. */
    @Test
    public void theBundledDefaultCityAndCityListServeWhileNothingIsStored() {
        // The statics nulled in setUp leave no city or list cached, so the bundled values are what
        // answer.
        CityModel city = CommonRepository.getInstance().getDefaultLocate();
        assertEquals("1", city.getCityID());
        assertEquals("成都", city.getCityName());
        assertEquals("com.taldetor.zdzf.HOUSE_LIST", city.getIndexMenu().get(0).getAction4Android());
        assertEquals(3, city.getIndexBottomBanner().size());
        List<String> cities = new ArrayList<>();
        for (CityItemModel item : CommonRepository.getInstance().getCityList()) {
            cities.add(item.getPyCode() + item.getText());
        }
        // Each entry is its pyCode followed by its text, in the order the bundled list gives.
        assertEquals("[C成都, C重庆, M绵阳]", cities.toString());
    }
}
