package com.taldetor.zdzf.ui.account;

import android.os.Looper;

import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.model.CityModel;
import com.taldetor.zdzf.model.ResultDataWithInfoModel;
import com.taldetor.zdzf.model.UserModel;
import com.taldetor.zdzf.stubserver.StubServer;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import rx.Observable;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account tests' common ground: the server stand-in with 成都 as the city, a user, waiting. */
final class AccountTestSupport {

    private AccountTestSupport() {
    }

    static StubServer startServer() throws InterruptedException {
        StubServer server = StubServer.start();
        CommonRepository.getInstance().setCurrentApi(server.apiModel());
        CityModel city = (CityModel) await(CommonRepository.getInstance().getCityByName("成都", null, null));
        CommonRepository.getInstance().setCurrentLocate(city);
        CommonRepository.getInstance().setRealLocateLocate(city);
        return server;
    }

    /** Registers and logs the user in through PersonalRepository, as the log-in screen does. */
    @SuppressWarnings("unchecked")
    static UserModel logIn(StubServer server, String mobile) throws InterruptedException {
        PersonalRepository repo = PersonalRepository.getInstance();
        await(repo.getRegisterVerifty(mobile, "1"));
        await(repo.userRegister(mobile, "pass123", "Tom", "1", server.smsCode(mobile), ""));
        UserModel user = ((ResultDataWithInfoModel<UserModel>) await(repo.login("0", mobile, "pass123"))).getData();
        repo.saveUserInfo(user);
        return user;
    }

    static <T> Object await(Observable<T> o) throws InterruptedException {
        AtomicReference<Object> out = new AtomicReference<>();
        o.subscribe(out::set, out::set);
        waitUntil(() -> out.get() != null);
        return out.get();
    }

    /** Runs what the main looper holds (ButterKnife's click debouncer re-enables clicks there). */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        assertTrue("timed out (last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + ")", done.getAsBoolean());
    }
}
