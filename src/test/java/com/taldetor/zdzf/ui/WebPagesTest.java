/*
 * Drives the web-page screens against a local HTTP server that setUp starts fresh for each test
 * and tearDown stops. The menu test finds the current city's web menu, fetches its page over HTTP,
 * and opens it in Web2Activity the way the menus do. It then calls the page's JavaScript bridge
 * and checks each answer through the javascript: URL the WebView loads back. The other two tests
 * open a banner page without navigation and the panoramic page the same way.
 */
package com.taldetor.zdzf.ui;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.TestBackEnd;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.model.IndexBean;
import com.taldetor.zdzf.model.UserModel;
import com.taldetor.zdzf.stubserver.StubServer;
import com.taldetor.zdzf.ui.business.BusinessTestSupport;
import com.taldetor.zdzf.util.LocationUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 3: the web pages menus and banners open, served on loopback, with the page's calls answered by the app. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = BusinessTestSupport.startServer(true);
    }

    @After
    public void tearDown() {
        // Stopped after every test so the next setUp can start its own server.
        server.stop();
    }

    /**
     * Page loads and bridge replies both go through the WebView's loadUrl. The shadow's last
     * loaded URL is therefore either the page address or the latest javascript: callback.
     */
    private static String lastJs(Web2Activity page) {
        return shadowOf((WebView) page.mWebView).getLastLoadedUrl();
    }

    @Test
    public void menuPageIsServedAndAnswersItsCalls() throws Exception {
        IndexBean news = null;
        // There is no break here, so if several menus have action type 2 the last one wins.
        for (IndexBean b : CommonRepository.getInstance().getCurrentLocate().getIndexMenu()) {
            if ("2".equals(b.getActionType())) {
                news = b;
            }
        }
        assertNotNull("the city has a web menu", news);
        // The menu URL must point at this test's server, or the fetch below would miss the served
        // page.
        assertTrue(news.getUrl().startsWith(server.baseUrl() + "pages/"));
        // the page is a plain HTML page of the server
        HttpURLConnection c = (HttpURLConnection) new URL(news.getUrl()).openConnection();
        assertEquals(200, c.getResponseCode());
        assertTrue(c.getContentType().startsWith("text/html"));
        try (InputStream in = c.getInputStream()) {
            // The \\A delimiter makes Scanner return the whole body as a single token, so contains
            // searches the entire page.
            assertTrue(new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next().contains("<title>房产资讯</title>"));
        }

        // opened as the menus open it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Web2Activity.class)
                .putExtra("url", news.getUrl()).putExtra("navigation", true).putExtra("title", news.getIndexName());
        ActivityController<Web2Activity> controller = Robolectric.buildActivity(Web2Activity.class, intent).setup();
        Web2Activity page = controller.get();
        // Right after setup, the last load is still the page URL itself, before any bridge call
        // has replied.
        assertEquals(news.getUrl(), lastJs(page));
        assertEquals("房产资讯", ((TextView) page.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals(View.VISIBLE, page.mToolbarContainer.getVisibility());

        WebJsInterface js = (WebJsInterface) shadowOf((WebView) page.mWebView).getJavascriptInterface(WebActivity.JS_INTERFACE_NAME);
        // save answers its callBack with message 1, and getInfo then reads the same key back.
        // Together they show the value was actually stored under coupon.
        js.save("{\"callBack\":\"onSaved\",\"key\":\"coupon\",\"value\":\"看房礼包\"}");
        assertEquals("javascript:onSaved({\"message\":\"1\"})", lastJs(page));
        js.getInfo("{\"callBack\":\"onInfo\",\"key\":\"coupon\"}");
        assertEquals("javascript:onInfo({\"message\":\"看房礼包\"})", lastJs(page));

        AtomicReference<BDLocation> located = new AtomicReference<>();
        // The location reply needs a fix to exist first. So the test starts LocationUtil itself
        // and waits until its listener has received one before the page asks.
        new LocationUtil().initLocation(new LocationUtil.LocationListener() {
            @Override
            public void onLocation(BDLocation bdLocation) {
                located.set(bdLocation);
            }

            @Override
            public void onFailed() {
            }
        });
        BusinessTestSupport.waitUntil(() -> located.get() != null);
        js.getLocation("{\"callBack\":\"onLocation\"}");
        // The message is passed so a failure shows the whole callback URL, not just false.
        assertTrue(lastJs(page), lastJs(page).startsWith("javascript:onLocation({\"latitude\":\"30.648\",\"longitude\":\"104.049\""));

        // log-in: nobody is logged in, so the log-in screen opens; back from it, the page gets the user
        js.login("{\"callBack\":\"onLogin\"}");
        // With nobody logged in, login does not answer at once: it starts the log-in screen.
        assertEquals("com.taldetor.zdzf.ui.account.LoginActivityForWechatOrAli",
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        UserModel user = TestBackEnd.logIn(server, "13700000301", BusinessTestSupport::waitUntil);
        // Pausing and resuming the page plays the return from the log-in screen. On resume the
        // page answers onLogin with the user TestBackEnd has just logged in.
        controller.pause().resume();
        assertTrue(lastJs(page), lastJs(page).startsWith("javascript:onLogin({\"userId\":\"" + user.getUserId() + "\",\"mobile\":\"13700000301\""));
    }

    @Test
    public void bannerPageWithoutNavigationHidesTheTitleBar() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Web2Activity.class)
                .putExtra("url", server.baseUrl() + "pages/activity.html").putExtra("navigation", false);
        Web2Activity page = Robolectric.buildActivity(Web2Activity.class, intent).setup().get();
        // With navigation false the toolbar container is GONE, not merely empty.
        assertEquals(View.GONE, page.mToolbarContainer.getVisibility());
        assertEquals(server.baseUrl() + "pages/activity.html", lastJs(page));
    }

    @Test
    public void panoramaHidesItsCoverOnceLoaded() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PanoramicWebActivity.class)
                .putExtra("url", server.baseUrl() + "pages/news.html").putExtra("imageUrl", "").putExtra("title", "春熙公寓");
        PanoramicWebActivity pano = Robolectric.buildActivity(PanoramicWebActivity.class, intent).setup().get();
        assertEquals("春熙公寓", pano.toolbar_title.getText().toString());
        // The panorama's WebView is the first child of its mWebView container, so the shadow is
        // taken from that child.
        android.webkit.WebView web = (android.webkit.WebView) pano.mWebView.getChildAt(0);
        assertEquals(server.baseUrl() + "pages/news.html", shadowOf(web).getLastLoadedUrl());
        android.webkit.WebChromeClient chrome = shadowOf(web).getWebChromeClient();
        // At 60 percent progress the cover stays up.
        chrome.onProgressChanged(web, 60);
        assertEquals(View.VISIBLE, pano.coverImage.getVisibility());
        chrome.onProgressChanged(web, 100);
        // At 100 percent the cover hides only after a delay, which is why the main looper is run
        // 600 ms ahead before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(View.GONE, pano.coverImage.getVisibility());
        // The toolbar's back button finishes the activity.
        pano.findViewById(R.id.back).performClick();
        assertTrue(pano.isFinishing());
    }
}
