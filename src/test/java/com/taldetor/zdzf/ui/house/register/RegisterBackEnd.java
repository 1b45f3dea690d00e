/*
 * Prepares the back end for the register tests. It starts a StubServer, points CommonRepository at
 * its API, and sets the current city from the store's row for the named city. It then registers a
 * user through the app's own repository calls, asking for a verification code first, and saves
 * that user as logged in. rows reads the store under its lock. waitFor and await let a test block
 * on Rx work while the main looper keeps running. fragment, tapChoice and count reach into screens
 * that were never laid out.
 */
package com.taldetor.zdzf.ui.house.register;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.model.CityModel;
import com.taldetor.zdzf.model.ResultDataWithInfoModel;
import com.taldetor.zdzf.model.UserModel;
import com.taldetor.zdzf.stubserver.CommonRoutes;
import com.taldetor.zdzf.stubserver.StubServer;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import rx.Observable;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The server stand-in for the house-register tests, with a registered, logged-in user in the city
 * named (成都 asks an intention money for entrusts, 重庆 does not).
 */
final class RegisterBackEnd {

    final StubServer server;
    final UserModel user;

    RegisterBackEnd(String cityName) throws InterruptedException {
        server = StubServer.start();
        CommonRepository.getInstance().setCurrentApi(server.apiModel());
        JsonObject city;
        // Every store access is synchronized on the store, the same lock the tests take when they
        // change city data.
        synchronized (server.store()) {
            city = CommonRoutes.city(server.store(), cityName);
        }
        CommonRepository.getInstance().setCurrentLocate(new Gson().fromJson(city, CityModel.class));
        PersonalRepository repo = PersonalRepository.getInstance();
        // The verification request must finish first, so that server.smsCode has the code the
        // server issued for this number.
        await(repo.getRegisterVerifty("13933334444", "1"));
        Object registered = await(repo.userRegister("13933334444", "pass123", "Ann", "1", server.smsCode("13933334444"), ""));
        // If registration fails, await returns the error Throwable, this cast throws
        // ClassCastException, and the constructor fails.
        user = ((ResultDataWithInfoModel<UserModel>) registered).getData();
        repo.saveUserInfo(user);
    }

    List<JsonObject> rows(String table, String field, String value) {
        synchronized (server.store()) {
            return server.store().query(table).eq(field, value).all();
        }
    }

    void stop() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (io work finishes on its own threads). */
    static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        // Checks before each round, then idles once more after the loop, so work posted by the
        // last answer runs before the final assert.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out waiting for " + what, done.getAsBoolean());
    }

    static <T> Object await(Observable<T> o) throws InterruptedException {
        AtomicReference<Object> out = new AtomicReference<>();
        // Both onNext and onError store into out, so await returns the first value or the error.
        // An observable that completes with no value leaves out null, and the wait times out.
        o.subscribe(out::set, out::set);
        waitFor("the server's answer", () -> out.get() != null);
        return out.get();
    }

    /** The activity's fragment of that class. */
    static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        // Returns the first fragment of that type now held by the fragment manager, and fails with
        // AssertionError when there is none.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Taps the choice at the position of a list of radio choices, as its row binds it. */
    static void tapChoice(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // A fresh holder is created and bound at the position instead of an on-screen row being
        // looked up. This works even when the RecyclerView has not laid out, and the click goes
        // through the listener bound in onBindViewHolder.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        holder.itemView.findViewById(R.id.radio_type).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static int count(View recyclerView) {
        RecyclerView.Adapter a = ((RecyclerView) recyclerView).getAdapter();
        // A RecyclerView with no adapter yet counts as 0 rows.
        return a == null ? 0 : a.getItemCount();
    }
}
