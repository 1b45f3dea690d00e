/*
 * Checks the city picker against the StubServer with 成都 as the current city: the located row,
 * jumping by letter, choosing a hot city, and taking the located city back. The small screen
 * qualifier keeps few rows on screen, so a later section such as M stays out of sight until its
 * letter is touched. showsText looks only at the list's laid-out children, which is how the test
 * tells what is in view.
 */
package com.taldetor.zdzf.ui.business;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.TestBackEnd;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.util.PrefUtils;
import com.taldetor.zdzf.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 1: choosing the city — the located city, the letter index, a hot city becoming the current one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h240dp")
public class CityListActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = BusinessTestSupport.startServer(true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void locatesLettersAndHotCityBecomesTheCurrentCity() throws Exception {
        CityListActivity activity = Robolectric.buildActivity(CityListActivity.class).setup().get();
        // the phone is located (成都市 by the location stand-in) and its city shown in the located row
        BusinessTestSupport.waitUntil(() -> CommonRepository.getInstance().getRealLocate() != null);
        assertEquals("成都", CommonRepository.getInstance().getRealLocate().getCityName());
        BusinessTestSupport.waitUntil(() -> "成都".equals(textOf(activity.mListCity, R.id.txt_location)));

        // the letter M brings the section of 绵阳 into sight
        assertFalse(showsText(activity.mListCity, "M"));
        // A new TouchLetterListener is made for each touch and moves the activity's list directly.
        new TouchLetterListener(activity).touchLetterChanged("M");
        BusinessTestSupport.waitUntil(() -> showsText(activity.mListCity, "M"));

        // the hot city 重庆: it becomes the chosen current city, the home page is told, the list closes
        new TouchLetterListener(activity).touchLetterChanged("#");
        // After "#", the hot city block is awaited because it is null until laid out.
        BusinessTestSupport.waitUntil(() -> activity.mListCity.findViewById(R.id.layout_hot_city) != null);
        ViewGroup hot = activity.mListCity.findViewById(R.id.layout_hot_city);
        Button chongqing = null;
        // Keeps the last button whose text is 重庆; if there is none, chongqing stays null and the
        // assertion below fails.
        for (int i = 0; i < hot.getChildCount(); i++) {
            if ("重庆".equals(((Button) hot.getChildAt(i)).getText().toString())) {
                chongqing = (Button) hot.getChildAt(i);
            }
        }
        assertNotNull(chongqing);
        chongqing.performClick();
        BusinessTestSupport.waitUntil(activity::isFinishing);
        assertEquals("重庆", CommonRepository.getInstance().getCurrentLocate().getCityName());
        // The choice reaches the server as a positionCityNew request carrying the city name.
        assertEquals("重庆", server.lastReceived("positionCityNew").param("cityName"));
        // A hot city sets this flag to true, while taking the located city back leaves it false,
        // as the second test checks.
        assertTrue(PrefUtils.getIsSelectLocate(activity));
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Scans every broadcast the application has sent; the |= keeps told true once any of them
        // has the switch-city action.
        boolean told = false;
        for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            told |= BaseActivity.SWITCH_CITY_ACTION.equals(i.getAction());
        }
        assertTrue("the home page is told of the new city", told);
    }

    @Test
    public void tappingTheLocatedCityTakesItBack() throws Exception {
        // The current city is set to 绵阳 so that it differs from the located 成都 and the tap visibly
        // changes it back.
        CommonRepository.getInstance().setCurrentLocate(
                (com.taldetor.zdzf.model.CityModel) TestBackEnd.await(CommonRepository.getInstance().getCityByName("绵阳", null, null), BusinessTestSupport::waitUntil));
        CityListActivity activity = Robolectric.buildActivity(CityListActivity.class).setup().get();
        BusinessTestSupport.waitUntil(() -> activity.mListCity.findViewById(R.id.txt_location) != null
                && "成都".equals(textOf(activity.mListCity, R.id.txt_location)));
        activity.mListCity.findViewById(R.id.txt_location).performClick();
        // Asserted without waiting: the tap on the located row finishes the activity at once.
        assertTrue(activity.isFinishing());
        assertEquals("成都", CommonRepository.getInstance().getCurrentLocate().getCityName());
        assertFalse(PrefUtils.getIsSelectLocate(activity));
    }

    /**
     * Returns null while the view is not in the hierarchy yet, so waits can compare it against a
     * constant with equals.
     */
    private static String textOf(View root, int id) {
        View v = root.findViewById(id);
        return v == null ? null : ((TextView) v).getText().toString();
    }

    /**
     * Only direct children are checked, and contentEquals lets styled text match the plain string
     * too.
     */
    private static boolean showsText(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (child instanceof TextView && text.contentEquals(((TextView) child).getText())) {
                return true;
            }
        }
        return false;
    }
}
