package com.taldetor.zdzf.ui.business;

import android.Manifest;
import android.os.Looper;

import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.model.ApiModel;
import com.taldetor.zdzf.model.CityModel;
import com.taldetor.zdzf.model.ResultDataWithInfoModel;
import com.taldetor.zdzf.model.UserModel;
import com.taldetor.zdzf.stubserver.StubServer;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import rx.Observable;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The business-web tests' common ground: the server stand-in, the city, a logged-in user, waiting. */
public final class BusinessTestSupport {

    private BusinessTestSupport() {
    }

    /**
     * Starts the server stand-in and points the app at it as the start does: the API setting the
     * server gives (with the city list), 成都 as the current city.
     */
    public static StubServer startServer(boolean inChengdu) throws InterruptedException {
        PersonalRepository.getInstance().delUserInfo();
        StubServer server = StubServer.start();
        CommonRepository.getInstance().setCurrentApi(server.apiModel());
        CommonRepository.getInstance().setCurrentApi((ApiModel) await(CommonRepository.getInstance().getApiResult()));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        if (inChengdu) {
            CommonRepository.getInstance().setCurrentLocate((CityModel) await(CommonRepository.getInstance().getCityByName("成都", null, null)));
        }
        return server;
    }

    /** Registers and logs a user in through PersonalRepository, as the log-in screen does. */
    @SuppressWarnings("unchecked")
    public static UserModel logIn(StubServer server, String mobile) throws InterruptedException {
        PersonalRepository repo = PersonalRepository.getInstance();
        await(repo.getRegisterVerifty(mobile, "1"));
        await(repo.userRegister(mobile, "pass123", "Tom", "1", server.smsCode(mobile), ""));
        UserModel user = ((ResultDataWithInfoModel<UserModel>) await(repo.login("0", mobile, "pass123"))).getData();
        repo.saveUserInfo(user);
        return user;
    }

    /** Subscribes and runs the main looper until the observable ends; gives its value or its error. */
    public static <T> Object await(Observable<T> o) throws InterruptedException {
        AtomicReference<Object> out = new AtomicReference<>();
        o.subscribe(out::set, out::set);
        waitUntil(() -> out.get() != null);
        return out.get();
    }

    /** Runs the main looper until the condition holds (the io threads answer meanwhile). */
    public static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
