/*
 * Sets up a stub server and a registered, saved user for the entrust tests. It also gives those
 * tests helpers to seed entrusts, read the server's tables and wait for asynchronous work. The
 * store is shared with the server's request threads, so every read or write here takes its lock.
 * await and waitFor turn Rx requests and screen updates into blocking steps by spinning the main
 * looper, and openFirstBroker builds on them to reach a broker's detail screen from the entrust
 * list.
 */
package com.taldetor.zdzf.ui.entrust;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.TestBackEnd;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.data.repository.PublishdoneRepository;
import com.taldetor.zdzf.model.CityModel;
import com.taldetor.zdzf.model.ResultDataWithInfoModel;
import com.taldetor.zdzf.model.UserModel;
import com.taldetor.zdzf.stubserver.CommonRoutes;
import com.taldetor.zdzf.stubserver.EntrustRoutes;
import com.taldetor.zdzf.stubserver.Json;
import com.taldetor.zdzf.stubserver.StubServer;
import com.taldetor.zdzf.stubserver.Store;
import com.taldetor.zdzf.ui.StartFlow;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import rx.Observable;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The server stand-in for the entrust tests, with a registered, logged-in user in 成都 (city 1),
 * whose brokers are data.json's agents of that city.
 */
final class EntrustBackEnd {

    /**
     * One server per instance; stop() must be called after each test.
     */
    final StubServer server;
    final UserModel user;

    /**
     * Order matters: the repository's API and current city are pointed at the server before any
     * request, and the user is registered and saved before tests act in that user's name.
     */
    EntrustBackEnd() throws InterruptedException {
        server = StubServer.start();
        CommonRepository.getInstance().setCurrentApi(server.apiModel());
        JsonObject city;
        // The store is locked while the city is looked up because server threads may touch it at
        // the same time.
        synchronized (server.store()) {
            city = CommonRoutes.city(server.store(), "成都");
        }
        CommonRepository.getInstance().setCurrentLocate(new Gson().fromJson(city, CityModel.class));
        PersonalRepository repo = PersonalRepository.getInstance();
        // Asks for a verification code first; the registration then passes the code the server
        // holds for the same number.
        await(repo.getRegisterVerifty("13911112222", "1"));
        Object registered = await(repo.userRegister("13911112222", "pass123", "Tom", "1", server.smsCode("13911112222"), ""));
        // The unchecked cast expects the registration to answer with data; an error object here
        // would make the cast fail.
        user = ((ResultDataWithInfoModel<UserModel>) registered).getData();
        repo.saveUserInfo(user);
    }

    Store store() {
        return server.store();
    }

    /** An entrust of the user, pushed by the back end to the city's brokers. */
    JsonObject entrust(String caseType, String subject) {
        synchronized (store()) {
            // Every entrust gets the same house: 2 rooms, 78.5 in area and a total price of 135.
            // The detail tests rely on that price for the 13500 fee and for the edit screen's
            // price field.
            return EntrustRoutes.createEntrust(store(), Json.obj("caseType", caseType, "youyouUserId", user.getUserId(),
                    "cityId", "1", "infoSubject", subject, "buildName", "春熙公寓", "houseRoom", "2", "houseHall", "1",
                    "houseWei", "1", "houseArea", "78.5", "houseFloor", "6", "houseFloors", "18", "houseTotalPrice", "135",
                    "houseUseage", "1", "houseUseageCn", "住宅"), "");
        }
    }

    List<JsonObject> rows(String table, String field, String value) {
        synchronized (store()) {
            // Every row of the table whose field equals the value, or an empty list when none
            // does.
            return store().query(table).eq(field, value).all();
        }
    }

    JsonObject firstPush(JsonObject entrust) {
        // Fails with an index error when the entrust has no push.
        return rows("entrustPushes", "vipCaseId", Json.s(entrust, "vipCaseId")).get(0);
    }

    /** A rent deal of the user's, paid with his coupons and evaluated: its push (its transaction page offers the share). */
    JsonObject finishedDeal() throws InterruptedException {
        // Case type "4" is a rent demand; its first push and that push's first recommendation form
        // the deal.
        JsonObject push = firstPush(entrust("4", "求租 锦江区"));
        JsonObject recom = rows("entrustRecoms", "pushLogId", Json.s(push, "pushLogId")).get(0);
        synchronized (store()) {
            // A coupon worth 100000 with status "1" is seeded for the user before the payment call
            // below.
            store().insert("coupons", Json.obj("userId", user.getUserId(), "quanMoney", "100000",
                    "fromSource", EntrustRoutes.PRIZE, "status", "1"), "couponId");
        }
        await(PublishdoneRepository.getInstance().zeroPayData(Json.s(push, "pushLogId"), Json.s(recom, "recomInfoId"), user.getUserId()));
        synchronized (store()) {
            // The evaluated flag is set on the push row under the lock, because server threads may
            // read the same rows.
            push.addProperty("isEvaluate", "1");
        }
        return push;
    }

    void stop() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (io work finishes on its own threads). */
    static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        // Runs at most 500 rounds of idle plus a 10 ms sleep, so a timeout comes after roughly
        // five seconds or more; the sleep gives io threads time to finish.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One more idle runs any main-thread work posted after the last check, before the final
        // assert.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out waiting for " + what, done.getAsBoolean());
    }

    static <T> Object await(Observable<T> o) throws InterruptedException {
        AtomicReference<Object> out = new AtomicReference<>();
        // Both the first item and an error end the wait, since either one is stored; a failed
        // request therefore returns its Throwable, and an Observable that completes without
        // emitting times out.
        o.subscribe(out::set, out::set);
        waitFor("the server's answer", () -> out.get() != null);
        return out.get();
    }

    /** The first broker's row of the only entrust in my entrusts, drawn and tapped: the screen it opens. */
    static EntrustDetailActivity openFirstBroker(EntrustActivity list) throws InterruptedException {
        ListView rows = list.findViewById(R.id.listview);
        // Exactly one row is expected: the user's only entrust.
        waitFor("the entrust list", () -> rows.getAdapter() != null && rows.getChildCount() == 1);
        // Broker rows sit in a list nested inside the entrust row, and its first child is the
        // first broker.
        View brokerRow = ((ListView) rows.getChildAt(0).findViewById(R.id.children_listView)).getChildAt(0);
        // Checks that the broker's name is really drawn before the row is clicked.
        TestBackEnd.assertDrawn(brokerRow.findViewById(R.id.agent_name));
        brokerRow.performClick();
        return StartFlow.follow(EntrustDetailActivity.class);
    }
}
