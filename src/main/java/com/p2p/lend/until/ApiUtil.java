/*
 * Builds Retrofit service interfaces for the API base URL that, depending on mode, attach or
 * capture session cookies. Each public factory picks one mode. create makes a new OkHttpClient
 * whose interceptor reads the cookie to send from AppConfig at request time. It writes the
 * returned Set-Cookie into AppConfig.TOKEN or AppConfig.SMSCODE. Those two static fields are the
 * session state shared across all services.
 */
package com.p2p.lend.until;

import com.p2p.lend.base.rx.FastJsonConverterFactory;
import com.p2p.lend.config.AppConfig;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

import retrofit.Retrofit;
import retrofit.RxJavaCallAdapterFactory;

/**
 * 网络请求工具：按会话方式创建Retrofit接口
 */
public class ApiUtil {
    /**
     * PLAIN adds no interceptor; TOKEN sends TOKEN and saves nothing; GET_TOKEN sends nothing and
     * saves into TOKEN; GET_SMSCODE sends nothing and saves into SMSCODE; RESIGTER sends SMSCODE
     * and saves into TOKEN.
     */
    private static final int PLAIN = 0, TOKEN = 1, GET_TOKEN = 2, GET_SMSCODE = 3, RESIGTER = 4;
    private static ApiUtil instance;

    /**
     * Created lazily under the class lock, so concurrent first calls get one instance; it holds no
     * per-instance state.
     */
    public static synchronized ApiUtil getInstance() {
        if (instance == null) {
            instance = new ApiUtil();
        }
        return instance;
    }

    //不带会话
    public <T> T createRetrofitApi(Class<T> service) {
        return create(service, PLAIN);
    }

    //发送TOKEN
    public <T> T createRetrofitApi_Token(Class<T> service) {
        return create(service, TOKEN);
    }

    //登录：保存TOKEN
    public <T> T createRetrofitApi_getToken(Class<T> service) {
        return create(service, GET_TOKEN);
    }

    //发送短信：保存SMSCODE
    public <T> T createRetrofitApi_getSmsCode(Class<T> service) {
        return create(service, GET_SMSCODE);
    }

    //注册：发送SMSCODE，保存TOKEN
    public <T> T createRetrofitApi_resigter(Class<T> service) {
        return create(service, RESIGTER);
    }

    private <T> T create(Class<T> service, final int mode) {
        // Every call builds a fresh client and Retrofit instance; nothing is cached between
        // services.
        OkHttpClient client = new OkHttpClient();
        if (mode != PLAIN) {
            client.interceptors().add(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    // Read on each request, not at creation, so a token saved later is picked up
                    // by services built earlier.
                    String send = mode == TOKEN ? AppConfig.TOKEN : mode == RESIGTER ? AppConfig.SMSCODE : null;
                    if (send != null && send.length() > 0) {
                        // header() replaces any Cookie header already on the request.
                        request = request.newBuilder().header("Cookie", send).build();
                    }
                    Response response = chain.proceed(request);
                    String cookie = response.header("Set-Cookie");
                    if (cookie != null && mode != TOKEN) {
                        // Keeps only the first name=value pair, e.g. "SID=abc; Path=/; HttpOnly"
                        // becomes "SID=abc".
                        cookie = cookie.split(";")[0];
                        if (mode == GET_SMSCODE) {
                            AppConfig.SMSCODE = cookie;
                        } else {
                            AppConfig.TOKEN = cookie;
                        }
                    }
                    return response;
                }
            });
        }
        // The system property api.base, when set, replaces AppConfig.WEB_SYSTEM as base URL.
        String base = System.getProperty("api.base", AppConfig.WEB_SYSTEM);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(base)
                .client(client)
                .addConverterFactory(FastJsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        return retrofit.create(service);
    }
}
