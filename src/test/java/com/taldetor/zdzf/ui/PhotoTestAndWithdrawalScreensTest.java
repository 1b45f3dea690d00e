/*
 * Three separate screens, each checked against a StubServer from BusinessTestSupport:
 * PhotoViewActivity paging through photo URLs with a position counter, TestActivity switching the
 * repository's API entry, and WithdrawalBindActivity loading a URL in its web view. Each test
 * builds its activity with the intent extras its callers would pass and reads the result from
 * views or from CommonRepository.
 */
package com.taldetor.zdzf.ui;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.TestBackEnd;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.model.ApiModel;
import com.taldetor.zdzf.stubserver.StubServer;
import com.taldetor.zdzf.ui.business.BusinessTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 4: photo viewing, the test screen choosing the API, the withdrawal binding page. */
@RunWith(RobolectricTestRunner.class)
public class PhotoTestAndWithdrawalScreensTest {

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
    public void photoViewerOpensOnTheTappedPhotoAndCounts() {
        // Three URLs on the server; the viewer is opened at index 1, the second photo.
        ArrayList<String> photos = new ArrayList<>(Arrays.asList(server.baseUrl() + "files/1.jpg",
                server.baseUrl() + "files/2.jpg", server.baseUrl() + "files/3.jpg"));
        // as the house page opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoViewActivity.class)
                .putStringArrayListExtra("photoList", photos).putExtra("position", 1);
        PhotoViewActivity viewer = Robolectric.buildActivity(PhotoViewActivity.class, intent).setup().get();
        TextView index = viewer.findViewById(R.id.tv_photo_index);
        assertEquals(1, viewer.mViewPager.getCurrentItem());
        // The label is the 1-based page over the list size: index 1 of 3 shows "2/3", and index 2
        // shows "3/3".
        assertEquals("2/3", index.getText().toString());
        viewer.mViewPager.setCurrentItem(2);
        assertEquals("3/3", index.getText().toString());
        viewer.findViewById(R.id.home).performClick();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void testScreenChoosesAnApiOfThisMachine() throws Exception {
        String current = CommonRepository.getInstance().getCurrentApi().getJava_server_url();
        // startServer set the API to the loopback address; passing it as the message makes a
        // failure show the actual URL.
        assertTrue(current, current.startsWith("http://127.0.0.1:"));
        TestActivity test = Robolectric.buildActivity(TestActivity.class).setup().get();
        ListView apis = test.findViewById(R.id.list_api);
        assertEquals(2, apis.getAdapter().getCount());
        assertEquals(current.replace("127.0.0.1", "localhost"), test.apiUrls.get(1));

        apis.performItemClick(apis.getChildAt(1), 1, 1);
        // Choosing entry 1 replaces the repository's current API.
        assertEquals(current.replace("127.0.0.1", "localhost"), CommonRepository.getInstance().getCurrentApi().getJava_server_url());
        // the app's requests now reach the server as localhost
        ApiModel answer = (ApiModel) TestBackEnd.await(CommonRepository.getInstance().getApiResult(), BusinessTestSupport::waitUntil);
        assertTrue(answer.getJava_server_url(), answer.getJava_server_url().startsWith("http://localhost:"));
        assertTrue(((TextView) test.findViewById(R.id.tv_current_api)).getText().toString().contains("localhost"));
    }

    @Test
    public void withdrawalBindingLoadsTheBindPageUnderItsTitle() {
        String url = server.baseUrl() + "pages/withdrawal_bind.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WithdrawalBindActivity.class).putExtra("url", url);
        WithdrawalBindActivity bind = Robolectric.buildActivity(WithdrawalBindActivity.class, intent).setup().get();
        // The web view's last loaded URL must be the url extra unchanged.
        assertEquals(url, shadowOf(bind.mShowContent).getLastLoadedUrl());
        // The toolbar_title view shows the activity's title, so setTitle is checked through it.
        bind.setTitle(" 绑定微信提现 ".trim());
        assertEquals("绑定微信提现", ((TextView) bind.findViewById(R.id.toolbar_title)).getText().toString());
    }
}
