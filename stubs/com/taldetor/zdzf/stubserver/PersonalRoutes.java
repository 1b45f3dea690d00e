package com.taldetor.zdzf.stubserver;

import com.google.gson.JsonObject;
import com.taldetor.utils.Reqsecurer;

import java.security.SecureRandom;
import java.util.List;
import java.util.UUID;

import static com.taldetor.zdzf.stubserver.StubServer.JAVA;

/**
 * PersonalService's account endpoints: SMS codes, register, log in with the password check,
 * reset and change the password, change the mobile, log out. Users live in the store's "users"
 * table (mobile and password as plain text, the mobile sent back encrypted as the app expects);
 * a log-in gives the user a new access token, which the app sends back in the U-AT header.
 */
public class PersonalRoutes implements Routes {

    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    public void register(Router r, Store store) {
        r.post(JAVA, "wfUserManager/getRegisterVerifty", req -> {
            String mobile = req.secret("mobile");
            if (mobile == null || !mobile.matches("1\\d{10}")) {
                return Reply.fail("手机号码格式不正确");
            }
            sendCode(store, mobile);
            return Reply.done("验证码已发送");
        });
        r.post(JAVA, "wfUserManager/registerForMobile", req -> {
            String mobile = req.secret("wxMobile");
            String password = req.secret("wxPassword");
            if (mobile == null || !mobile.matches("1\\d{10}")) {
                return Reply.fail("手机号码格式不正确");
            }
            if (password == null || password.isEmpty()) {
                return Reply.fail("请输入密码");
            }
            if (!checkCode(store, mobile, req.param("verify"))) {
                return Reply.fail("验证码错误");
            }
            if (store.find("users", "mobile", mobile) != null) {
                return Reply.fail("该手机号已注册");
            }
            JsonObject user = Json.obj("mobile", mobile, "password", password,
                    "nickName", req.param("wxNickname", mobile.substring(0, 3) + "****" + mobile.substring(7)),
                    "sex", req.param("sex", ""), "cityId", req.param("cityId", ""),
                    "invitateCode", req.param("invitateCode", ""), "type", "1",
                    "registerTime", CommonRoutes.now());
            store.insert("users", user, "userId");
            return Reply.ok(withImToken(userJson(signIn(user))), "注册成功");
        });
        r.post(JAVA, "userLonginManager/loginAction", req -> {
            JsonObject user = store.find("users", "mobile", req.secret("wxMobile"));
            if (user == null) {
                return Reply.fail("该手机号未注册");
            }
            if (!Json.s(user, "password").equals(req.secret("wxPassWord"))) {
                return Reply.fail("密码错误");
            }
            return Reply.ok(withImToken(userJson(signIn(user))), "登录成功");
        });
        r.post(JAVA, "wfUserManager/getNewPassWord", req -> {
            String mobile = req.secret("mobile");
            JsonObject user = store.find("users", "mobile", mobile);
            if (user == null) {
                return Reply.fail("该手机号未注册");
            }
            if (!checkCode(store, mobile, req.param("verify"))) {
                return Reply.fail("验证码错误");
            }
            String password = req.secret("passWord");
            if (password == null || password.isEmpty()) {
                return Reply.fail("请输入密码");
            }
            user.addProperty("password", password);
            return Reply.ok(userJson(signIn(user)), "密码重置成功");
        });
        r.post(JAVA, "wfUserManager/updatePassWord", req -> {
            JsonObject user = signedIn(req, store);
            if (user == null) {
                return Reply.tokenInvalid("登录已失效，请重新登录");
            }
            if (!Json.s(user, "password").equals(req.secret("oldPassWord"))) {
                return Reply.fail("原密码错误");
            }
            String password = req.secret("wxPassWord");
            if (password == null || password.isEmpty()) {
                return Reply.fail("请输入新密码");
            }
            user.addProperty("password", password);
            return Reply.ok(userJson(user), "密码修改成功");
        });
        r.post(JAVA, "wfUserManager/changeMobile", req -> {
            JsonObject user = signedIn(req, store);
            if (user == null) {
                return Reply.tokenInvalid("登录已失效，请重新登录");
            }
            String mobile = req.secret("wxMobile");
            if (!checkCode(store, mobile, req.param("verify"))) {
                return Reply.fail("验证码错误");
            }
            JsonObject other = store.find("users", "mobile", mobile);
            if (other != null && other != user) {
                return Reply.fail("该手机号已被其他账号使用");
            }
            user.addProperty("mobile", mobile);
            return Reply.ok(userJson(user), "手机号已更换");
        });
        r.post(JAVA, "wfUserManager/loginOutAction", req -> {
            JsonObject user = store.find("users", "userId", req.param("youyouUserId"));
            if (user != null) {
                user.remove("accessToken");
            }
            return Reply.done("已退出登录");
        });
    }

    /** Sends a new six-digit code to the mobile (printed, as the SMS gateway's stand-in). */
    public static String sendCode(Store store, String mobile) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        store.insert("smsCodes", Json.obj("mobile", mobile, "code", code, "createTime", CommonRoutes.now()), null);
        System.out.println("StubServer SMS to " + mobile + ": " + code);
        return code;
    }

    /** The last code sent to the mobile, or null. */
    public static String lastCode(Store store, String mobile) {
        List<JsonObject> codes = store.query("smsCodes").eq("mobile", mobile == null ? "" : mobile).all();
        return mobile == null || codes.isEmpty() ? null : Json.s(codes.get(codes.size() - 1), "code");
    }

    /** Whether the code is the last one sent to the mobile. */
    public static boolean checkCode(Store store, String mobile, String code) {
        String last = lastCode(store, mobile);
        return last != null && last.equals(code);
    }

    /** The user the request's U-AT token names, when that is the user youyouUserId names. */
    public static JsonObject signedIn(Req req, Store store) {
        JsonObject user = req.user();
        String id = req.param("youyouUserId");
        if (user == null || (id != null && !id.equals(Json.s(user, "userId")))) {
            return null;
        }
        return user;
    }

    private static JsonObject signIn(JsonObject user) {
        user.addProperty("accessToken", UUID.randomUUID().toString());
        user.addProperty("loginTime", CommonRoutes.now());
        return user;
    }

    /**
     * A signed-in user's answer with the IM account ({@link ImRoutes#imToken}): its token also as the
     * top-level yunxin_token, on which the app starts its IM log-in.
     */
    private static JsonObject withImToken(JsonObject userJson) {
        JsonObject token = ImRoutes.imToken(Json.s(userJson, "userId"));
        userJson.add("token", token);
        userJson.addProperty("yunxin_token", Json.s(token, "ne_token"));
        return userJson;
    }

    /** The user as the app's UserModel reads it (no password; the mobile encrypted). */
    public static JsonObject userJson(JsonObject user) {
        return Json.obj(
                "userId", Json.s(user, "userId"),
                "mobile", Reqsecurer.encrypt(Json.s(user, "mobile")),
                "nickName", Json.s(user, "nickName"),
                "headimgUrl", Json.s(user, "headimgUrl"),
                "sex", Json.s(user, "sex"),
                "birthday", Json.s(user, "birthday"),
                "type", Json.s(user, "type"),
                "loginTime", Json.s(user, "loginTime"),
                "accessToken", Json.s(user, "accessToken"));
    }
}
