/*
 * Runs UpdateService and StatisticsPhoneTimeService under Robolectric against a local StubServer
 * that the repository's API model points at for each test. One test plants a version setting and
 * file on the server, reads them back through the version check, starts the update service with
 * that URL and checks the saved bytes, the install intent, the cleared notification and the
 * receiver's removal on destroy. Another serves the file from its own HttpServer that holds back
 * all but the first KB, so the download is caught running while the notification action pauses and
 * restarts it. The rest check that a restart without an intent does not throw, and that a call's
 * start and end upload a call-history row only when the call lasted over a second.
 */
package com.taldetor.zdzf.service;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.data.repository.MenuInfoRepository;
import com.taldetor.zdzf.model.VersionBean;
import com.taldetor.zdzf.stubserver.Req;
import com.taldetor.zdzf.stubserver.StubServer;
import com.taldetor.zdzf.util.CallUtils;

import zlc.season.rxdownload.RxDownload;
import zlc.season.rxdownload.entity.DownloadFlag;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's services against the server stand-in: the update download of the version the
 * version check finds and the phone-time statistics of a call (the location upload: StartFlowTest).
 */
@RunWith(RobolectricTestRunner.class)
public class OutsideServicesTest {

    private StubServer server;
    private Application app;

    @Before
    public void setUp() {
        // A fresh server each test, and repository requests are pointed at it.
        server = StubServer.start();
        CommonRepository.getInstance().setCurrentApi(server.apiModel());
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /**
     * Up to 500 rounds of running the main looper and sleeping 10 ms, about 5 s, then the
     * condition must hold.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The next service the activity started that is the statistics service (the IM SDK starts its own too). */
    private static Intent started(Activity activity) {
        // Drains started services, discarding the ones of other classes; null when none is left.
        Intent next;
        while ((next = shadowOf(activity).getNextStartedService()) != null) {
            if (StatisticsPhoneTimeService.class.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }

    @Test
    public void updateServiceDownloadsTheVersionTheCheckFinds() throws Exception {
        // A varying byte pattern so a missing or misplaced chunk fails the comparison below.
        byte[] apk = new byte[300 * 1024];
        for (int i = 0; i < apk.length; i++) {
            apk[i] = (byte) (i * 31);
        }
        JsonObject version = server.store().setting("version");
        version.addProperty("versionCode", "2");
        version.addProperty("versionName", "2.0");
        // putFile returns the URL the version setting hands out.
        version.addProperty("downloadUrl", server.putFile("zdzf-2.0.apk", apk));

        AtomicReference<VersionBean> found = new AtomicReference<>();
        // The version check delivers its bean to the callback.
        MenuInfoRepository.getInstance().updateMenuInfo(found::set);
        waitFor(() -> found.get() != null);
        assertEquals("2", found.get().getVersionCode());

        // The intent UpdateUtil starts the service with.
        Intent intent = new Intent(app, UpdateService.class)
                .putExtra("apkName", "zdzf-2.0.apk")
                .putExtra("downLoadUrl", found.get().getDownloadUrl());
        ServiceController<UpdateService> service = Robolectric.buildService(UpdateService.class, intent).create().startCommand(0, 1);
        // The service is expected to save under this folder of external storage with the given
        // name.
        File saved = new File(Environment.getExternalStorageDirectory() + "/子弹找房/apk/", "zdzf-2.0.apk");
        waitFor(saved::exists);
        assertArrayEquals(apk, Files.readAllBytes(saved.toPath()));
        // At 100% the progress notification is gone and the package installer is asked to install it.
        AtomicReference<Intent> install = new AtomicReference<>();
        // Polls started activities until the install request appears.
        waitFor(() -> {
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null) install.set(started);
            return install.get() != null;
        });
        assertEquals(Intent.ACTION_VIEW, install.get().getAction());
        assertEquals("application/vnd.android.package-archive", install.get().getType());
        assertTrue(shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
        // The notification's button has one receiver while the service lives, and none after.
        assertEquals(1, shadowOf(app).getReceiversForIntent(new Intent("com.hahaha")).size());
        service.destroy();
        assertTrue(shadowOf(app).getReceiversForIntent(new Intent("com.hahaha")).isEmpty());
    }

    @Test
    public void updateNotificationButtonPausesTheRunningDownloadAndResumesIt() throws Exception {
        // A file server that sends the first KB of each request and the rest once let go on.
        byte[] apk = new byte[64 * 1024];
        // No permits, so the handler blocks after the first KB until released.
        Semaphore goOn = new Semaphore(0);
        // Port 0 takes a free loopback port.
        HttpServer files = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // A thread pool lets a second request be served while the first handler is blocked.
        files.setExecutor(Executors.newCachedThreadPool());
        files.createContext("/", ex -> {
            ex.sendResponseHeaders(200, apk.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(apk, 0, 1024);
                out.flush();
                goOn.acquire();
                out.write(apk, 1024, apk.length - 1024);
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
        });
        files.start();
        String url = "http://127.0.0.1:" + files.getAddress().getPort() + "/zdzf-3.0.apk";
        AtomicInteger flag = new AtomicInteger();
        // Records the latest RxDownload flag for this URL.
        RxDownload.getInstance().receiveDownloadStatus(url).subscribe(event -> flag.set(event.getFlag()));
        ServiceController<UpdateService> service = Robolectric.buildService(UpdateService.class,
                new Intent(app, UpdateService.class).putExtra("apkName", "zdzf-3.0.apk").putExtra("downLoadUrl", url)).create().startCommand(0, 1);
        // A notification shows the download is running.
        waitFor(() -> !shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());

        app.sendBroadcast(new Intent("com.hahaha")); // the first tap on the button of the running download
        // Runs the main looper so the broadcast is delivered.
        shadowOf(Looper.getMainLooper()).idle();
        // Lets the held request finish; waiting for PAUSED or COMPLETED means a download that was
        // not paused fails the assert instead of hanging.
        goOn.release();
        waitFor(() -> flag.get() == DownloadFlag.PAUSED || flag.get() == DownloadFlag.COMPLETED);
        assertEquals(DownloadFlag.PAUSED, flag.get());

        app.sendBroadcast(new Intent("com.hahaha")); // the next tap asks for the file again
        // The resumed download must report STARTED.
        waitFor(() -> flag.get() == DownloadFlag.STARTED);
        service.destroy();
        files.stop(0);
        // Frees any handler still blocked on the semaphore after the server stops.
        goOn.release();
    }

    @Test
    public void updateServiceRestartedWithoutItsIntentDoesNotCrash() {
        // The system's restart of the sticky service after its process was killed: no intent.
        Robolectric.buildService(UpdateService.class).create().get().onStartCommand(null, 0, 1);
    }

    @Test
    public void phoneTimeOfACallReachesTheServerOnlyWhenItLastedOverASecond() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // the upload's double-click guard (fresh at each test's start) is passed
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // The start and end calls below each start the statistics service with an intent.
        CallUtils calls = new CallUtils();

        calls.callNetPhone(activity, "yx-agent", "START_PHONE", "1", "worker1", "c9", "2", "v1", "im-me");
        Intent start = started(activity);
        assertNotNull(start);
        // Flags 0, start id 1; later starts reuse this service with new intents.
        ServiceController<StatisticsPhoneTimeService> service = Robolectric.buildService(StatisticsPhoneTimeService.class, start).create().startCommand(0, 1);
        Thread.sleep(1200); // the service times the call with the wall clock
        // Ends after about 1.2 s, which the row below reports as "1".
        calls.callNetPhone(activity, "yx-agent", "END_PHONE", "1", "worker1", "c9", "2", "v1", "im-me");
        service.withIntent(started(activity)).startCommand(0, 2);
        // Waits until the server stores the uploaded call history.
        waitFor(() -> !server.store().rows("callHistories").isEmpty());
        JsonObject row = server.store().rows("callHistories").get(0);
        assertEquals("1", row.get("callType").getAsString());
        assertEquals("yx-agent", row.get("calledImid").getAsString());
        assertEquals("1", row.get("callLength").getAsString());
        assertEquals("c9", row.get("caseId").getAsString());

        // A call that ends within a second is not reported.
        calls.callNetPhone(activity, "yx-other", "START_PHONE", "1", "worker1", "c9", "2", "v1", "im-me");
        // The second call starts and ends within milliseconds.
        service.withIntent(started(activity)).startCommand(0, 3);
        calls.callNetPhone(activity, "yx-other", "END_PHONE", "1", "worker1", "c9", "2", "v1", "im-me");
        service.withIntent(started(activity)).startCommand(0, 4);
        // Gives an upload time and runs the looper, so a row for the short call would be there;
        // only the first row may exist.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, server.store().rows("callHistories").size());
    }
}
