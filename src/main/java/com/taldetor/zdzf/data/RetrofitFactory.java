/*
 * Builds Retrofit service proxies for the app's API interfaces and keeps them in a static map, so
 * each url, interface and retry mode gets one proxy. Two static OkHttp clients share an
 * interceptor that adds the located and current city ids as headers, then run the common-parameter
 * and header interceptors; the clients differ only in timeouts and connection retry. Callers
 * either pass a base url or use helpers that read the business or Java server url from the current
 * API config held by CommonRepository. Methods on the returned proxy yield rx Observables.
 */
package com.taldetor.zdzf.data;

import android.support.v4.util.ArrayMap;

import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.data.interceptor.HeaderInterceptor;
import com.taldetor.zdzf.data.interceptor.ParamsInterceptor;
import com.taldetor.zdzf.data.interceptor.ResponseConverterFactory;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * 就是创建一个可用的Retrofit API service的对象
 */
@NBSInstrumented
public class RetrofitFactory {

    /**
     * Caches built service proxies under "url_SimpleName", suffixed for the no-retry client; an
     * entry is never removed, so a proxy is built once per url, class and client.
     */
    private static ArrayMap<String, Object> serviceObjMap = new ArrayMap<>();
    /**
     * One stateless instance serves both clients. It reads the city ids from MyApplication on
     * every request, so a city change applies to the next call without rebuilding either client.
     */
    private static MyHttpInterceptor interceptor = new MyHttpInterceptor();

    /**
     * Default client. OkHttp runs application interceptors in the order they are added, so the
     * city headers are already set when ParamsInterceptor and HeaderInterceptor see the request.
     * Timeouts are 15 seconds, and OkHttp's default retry on connection failure stays on.
     */
    private static final OkHttpClient okHttpClient =
            NBSOkHttp3Instrumentation.builderInit()
                    .addInterceptor(RetrofitFactory.interceptor)
                    .connectTimeout(15, TimeUnit.SECONDS)//连接超时
                    .readTimeout(15, TimeUnit.SECONDS)//读取超时
                    .addInterceptor(new ParamsInterceptor())//添加公用参数
                    .addInterceptor(new HeaderInterceptor())
                    .build();

    /**
     * Used when isNoRetry is true. It has the same interceptor chain, but timeouts are 30 seconds
     * and retryOnConnectionFailure(false) makes a failed connection reach the caller as an error.
     */
    private static final OkHttpClient okHttpClientNoRetry =
            NBSOkHttp3Instrumentation.builderInit()
                    .addInterceptor(RetrofitFactory.interceptor)
                    .connectTimeout(30, TimeUnit.SECONDS)//连接超时
                    .readTimeout(30, TimeUnit.SECONDS)//读取超时
                    .addInterceptor(new ParamsInterceptor())//添加公用参数
                    .addInterceptor(new HeaderInterceptor())
                    .retryOnConnectionFailure(false)
                    .build();

    /**
     * Adds the two city headers only when both ids are known. If either one is null, the request
     * goes through untouched, so the server never gets just one of them.
     */
    private static class MyHttpInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request originalRequest = chain.request();
            Response response;

            String locationCityId = MyApplication.locationCityId;
            String currentCityId = MyApplication.currentCityid;

            if (locationCityId != null && currentCityId != null) {
                // header() replaces any header of the same name instead of adding a second one.
                // The method and body are carried over, so form-encoded POST bodies reach the
                // server unchanged.
                Request request =
                        //原始的http请求中要加一个header（
                        originalRequest.newBuilder()//创建一个originalRequest的builder
                                .header("locationCityId", locationCityId)//修改原始resquest的header，
                                .header("currentCityId", currentCityId)
                                .method(originalRequest.method(), originalRequest.body())
                                .build();
                response = chain.proceed(request);
            } else {
                response = chain.proceed(originalRequest);
            }

            return response;
        }
    }


    /*创建一个标准可用的API service*/
    @SuppressWarnings("unchecked")
    public static <T> T createCustomizeUrlService(Class<T> clazz, String url) {
        return createCustomizeUrlService(clazz, url, false);
    }

    /**
     * The cache key holds the url, the simple class name and a suffix for isNoRetry, so each flag
     * gets its own proxy. Two interfaces with the same simple name in different
     * packages share a key and clazz.cast would throw.
     */
    public static <T> T createCustomizeUrlService(Class<T> clazz, String url, boolean isNoRetry) {
        // Key example: url U with AgentService gives "U_AgentService", or "U_AgentService_noRetry"
        // when the flag is set.
        Object obj = serviceObjMap.get(url + "_" + clazz.getSimpleName() + (isNoRetry ? "_noRetry" : ""));
        if (obj == null) {
            // On a miss, a new Retrofit is built with the app's response converter and the RxJava
            // adapter, which lets interface methods return rx Observables. Retrofit rejects a base
            // url whose path does not end in '/'.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(url) //通过string 或者HttpUrl
                    .addConverterFactory(ResponseConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .client(isNoRetry ? okHttpClientNoRetry : okHttpClient)
                    .build();
            T serviceObj = retrofit.create(clazz);
            serviceObjMap.put(url + "_" + clazz.getSimpleName() + (isNoRetry ? "_noRetry" : ""), serviceObj);
            return serviceObj;
        } else {
            return clazz.cast(obj);
        }
    }

    public static <T> T createNormalService(Class<T> clazz) {
        return createNormalService(clazz, false);
    }

    public static <T> T createNormalService(Class<T> clazz, boolean isNoRetry) {
        // The url is looked up on every call. If the current API config changes, the new url gives
        // a new key and a new proxy, and the old proxy stays in the map.
        return createCustomizeUrlService(clazz, CommonRepository.getInstance().getCurrentApi().getPhp_url_biz(), isNoRetry);
    }

    public static <T> T createTestService(Class<T> clazz) {
        return createTestService(clazz, false);
    }

    public static <T> T createTestService(Class<T> clazz, boolean isNoRetry) {
        // Same as createNormalService, but against the Java server url of the current API config.
        return createCustomizeUrlService(clazz, CommonRepository.getInstance().getCurrentApi().getJava_server_url(), isNoRetry);
    }
}
