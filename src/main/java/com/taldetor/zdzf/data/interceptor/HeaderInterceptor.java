/*
 * Adds headers to each outgoing OkHttp request before passing it on down the chain: two fixed
 * values, one value computed from the full request URL, and the stored user's access token when a
 * user record exists. If building any header throws, the exception is printed and the original,
 * unchanged request is sent, so a header failure never stops the call.
 */
package com.taldetor.zdzf.data.interceptor;

import com.taldetor.utils.Reqsecurer;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.model.UserModel;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * @描述 添加请求头的拦截器
 */
public class HeaderInterceptor implements Interceptor {
    private static final String HEADER_FLAVORS = "U-FV";//产品标识
    private static final String HEADER_U_FS = "U-FS";
    private static final String HEADER_U_AC = "U-AC";//加密
    private static final String HEADER_U_AT = "U-AT";//登录状态码
    private static final String U_FS_VALUE = "zdzfApp";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        try {
            String url = request.url().toString();
            // addHeader appends rather than replaces, so a request that already carries one of
            // these names is sent with both values.
            Request.Builder requestBuilder = request.newBuilder()
                    .addHeader(HEADER_U_FS, U_FS_VALUE)
                    .addHeader(HEADER_FLAVORS, "official")
                    .addHeader(HEADER_U_AC, Reqsecurer.token(url));
            // getUserInfos can return null when no user is stored, and then U-AT is left out;
            // OkHttp rejects a null header value, so a null token throws and the catch falls back
            // to the original request without any added header.
            UserModel user = PersonalRepository.getInstance().getUserInfos();
            if (user != null) {
                requestBuilder = requestBuilder.addHeader(HEADER_U_AT, user.getAccessToken());
            }
            //替换原来的请求方式和参数
            request = requestBuilder.method(request.method(), request.body()).build();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return chain.proceed(request);
    }
}
