/*
 * Appends common parameters (device type, version values, IMEI, app id, platform type) to outgoing
 * requests before proceeding. GET requests receive them as query parameters. Form-encoded POST
 * bodies get them appended as raw text. Other typed, non-multipart POST bodies are re-sent with
 * unchanged content as application/json. Body-less, untyped or multipart POSTs and every other
 * method pass through untouched.
 */
package com.taldetor.zdzf.data.interceptor;

import android.text.TextUtils;

import com.taldetor.zdzf.data.repository.DeviceInfoRepository;
import com.taldetor.zdzf.util.SystemInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Sink;

/**
 * @描述 添加公参的拦截器
 */
public class ParamsInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request newRequest = null;
        Request originRequest = chain.request();
        if ("GET".equals(originRequest.method())) {//判断是否是get请求
            //添加公共参数
            HttpUrl.Builder authorizedUrlBuilder = originRequest.url().newBuilder();
            String url = originRequest.url().toString();
            // The presence test is a substring match on the whole URL text, so a name that appears
            // anywhere, such as in a path segment or another parameter's value, also suppresses
            // adding it.
            if (!url.contains("deviceType")) {
                authorizedUrlBuilder.addQueryParameter("deviceType", "1");
            }
            if (!url.contains("versionNo")) {
                authorizedUrlBuilder.addQueryParameter("versionNo", SystemInfo.getServersVersion());
            }
            if (!url.contains("versionCode")) {
                authorizedUrlBuilder.addQueryParameter("versionCode", SystemInfo.getVersionCode());
            }
            if (!url.contains("imei")) {
                // If reading the IMEI throws, the error is printed and only this parameter is
                // omitted; the rest are still added.
                try {
                    authorizedUrlBuilder.addQueryParameter("imei", DeviceInfoRepository.getInstance().getDeviceIMEI());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (!url.contains("defineAppId")) {
                authorizedUrlBuilder.addQueryParameter("defineAppId", DeviceInfoRepository.getInstance().getDefineAppId());
            }
            // Unlike the others this one is added without a presence check, so a URL that already
            // has cPlateType ends up with two.
            authorizedUrlBuilder.addQueryParameter("cPlateType", "6");
            Request.Builder requestBuilder = originRequest.newBuilder().url(authorizedUrlBuilder.build());
            newRequest = requestBuilder.build();
        } else if ("POST".equals(originRequest.method())) {
            RequestBody originBody = originRequest.body();
            // The null checks come first so the short-circuit never calls type() on a missing body
            // or content type.
            if (null == originBody || null == originBody.contentType() || "multipart".equals(originBody.contentType().type())) {//不处理上传文件的post请求
                return chain.proceed(originRequest);
            } else if (originRequest.body() instanceof FormBody) {//from表单形式的post请求
                originRequest.body().contentType().type();
                StringBuilder contentBuilder = new StringBuilder();
                // Every pair starts with '&', so a form body "a=1" becomes
                // "a=1&deviceType=1&versionNo=…"; an empty form yields a body starting with '&'.
                // These values are appended as given, without the URL encoding FormBody applies to
                // its own fields.
                contentBuilder.append("&deviceType=").append("1")
                        .append("&versionNo=").append(SystemInfo.getServersVersion())
                        .append("&imei=").append(DeviceInfoRepository.getInstance().getDeviceIMEI())
                        .append("&defineAppId=").append(DeviceInfoRepository.getInstance().getDefineAppId())
                        .append("&versionCode=").append(SystemInfo.getVersionCode())
                        .append("&cPlateType=").append("6");
                String params = contentBuilder.toString();
                newRequest = interceptPostRequest(originRequest, params);
            } else {//post的body是json的请求，以json重新发出
                // The whole body is read into memory as UTF-8 text and rebuilt, so only its media
                // type changes, e.g. a text/plain body is resent as application/json.
                Buffer buffer = new Buffer();
                originBody.writeTo(buffer);
                String temp = buffer.buffer().readUtf8();
                buffer.close();
                RequestBody authorizedRequestBody = RequestBody.create(MediaType.parse("application/json"), temp);
                newRequest = originRequest.newBuilder().post(authorizedRequestBody).build();
            }
        }
        // newRequest is still null for methods other than GET and POST, and the original request
        // is forwarded.
        Request response = newRequest != null ? newRequest : originRequest;
        return chain.proceed(response);
    }

    //拦截请求，在表单请求体后追加公共参数
    private Request interceptPostRequest(Request request, String params) throws IOException {
        // When params is empty, or request is null, the request is returned as is.
        if (request != null && !TextUtils.isEmpty(params)) {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            // The original body is serialized into an in-memory stream through an Okio sink so
            // that params can be written directly after its bytes.
            Sink sink = Okio.sink(outputStream);
            BufferedSink bufferedSink = Okio.buffer(sink);
            //获取request的原始body。
            request.body().writeTo(bufferedSink);
            //往这个body中添加自己的内容
            bufferedSink.writeString(params, Charset.defaultCharset());
            //重新封装新的RequestBody
            bufferedSink.flush();
            // The buffered sink must be flushed first or the stream may miss bytes; the combined
            // text keeps the original content type.
            RequestBody requestBody = RequestBody.create(request.body().contentType(), outputStream.toString("UTF-8"));
            request = request.newBuilder().post(requestBody).build();
        }
        return request;
    }
}
