/*
 * Builds one shared Retrofit client for the app's API and hands out service proxies from it.
 * Callers use getInstance().createService(SomeApi.class). The first getInstance call sets up
 * OkHttp with timeouts, retry and logging, plus the converters and the RxJava2 call adapter.
 */
package com.fast.datingfriends.df_network;

import com.fast.datingfriends.network.NetWorkApi;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 网络请求
 */
public class DF_BaseNetWork {
    public final String TAG = DF_BaseNetWork.class.getSimpleName();

    /**
     * In milliseconds, so connect, read and write each time out after 10 seconds.
     */
    public static final long DEFAULT_TIME = 10000;
    private DF_BaseNetWork() {
        // The logger's log method is empty, so the body-level lines the interceptor produces are
        // discarded.
        HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                // 日志不输出
            }
        });
        logInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder httpClient = new OkHttpClient
                .Builder()
                .connectTimeout(DEFAULT_TIME, TimeUnit.MILLISECONDS)
                .readTimeout(DEFAULT_TIME, TimeUnit.MILLISECONDS)
                .writeTimeout(DEFAULT_TIME, TimeUnit.MILLISECONDS)
                .addInterceptor(logInterceptor)
                .retryOnConnectionFailure(true);


        OkHttpClient client = httpClient.build();

        // Retrofit uses the first converter that accepts a type. Scalars comes first, so String
        // and primitive bodies go through as plain text and everything else goes through Gson. The
        // RxJava2 adapter lets interface methods return Observable.
        mRetrofit = new Retrofit.Builder()
                .baseUrl(NetWorkApi.Api.BASE_API)
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

    }

    public static DF_BaseNetWork getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public Retrofit mRetrofit;

    public <T> T createService(Class<T> service) {
        // Returns a Retrofit proxy whose methods build and run HTTP calls from the interface's
        // annotations.
        return mRetrofit.create(service);
    }

    /**
     * INSTANCE is built when this holder class is first initialised, which happens on the first
     * getInstance call. JVM class initialisation builds it exactly once, even under concurrent
     * calls.
     */
    public static class SingletonHolder {
        public static final DF_BaseNetWork INSTANCE = new DF_BaseNetWork();
    }

}
