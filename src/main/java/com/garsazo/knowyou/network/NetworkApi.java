/*
 * Sets up HTTP calls from static state: the app info given to init, the current base URL, one
 * shared OkHttpClient and a Retrofit cache per URL. createService goes through getRetrofit, which
 * builds on getOkHttpClient. applySchedulers then wraps a request with thread switching, global
 * code checks and error conversion. init must run before the first request because the client
 * reads the info only once.
 */
package com.garsazo.knowyou.network;

import com.garsazo.knowyou.api.ApiService;
import com.garsazo.knowyou.base.ActivityManager;
import com.garsazo.knowyou.network.errorhandler.HttpErrorHandler;
import com.garsazo.knowyou.network.interceptor.RequestInterceptor;
import com.garsazo.knowyou.network.interceptor.ResponseInterceptor;
import com.garsazo.knowyou.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * @description: 网络框架入口
 */
public class NetworkApi {
    private static INetworkRequiredInfo iNetworkRequiredInfo;//全局参数配置协议
    private static OkHttpClient okHttpClient;
    // The local server's address; the system property knowyou.local.url overrides it.
    private static final String LOCAL_URL = System.getProperty("knowyou.local.url", "http://127.0.0.1:18080/");
    /**
     * Changing this affects only later lookups, since each URL gets its own cached Retrofit. The
     * value must end with a slash, or Retrofit.Builder.baseUrl throws IllegalArgumentException;
     * both built-in values do.
     */
    public static String BASE_URL = LOCAL_URL;//服务器地址

    // 以 BASE_URL + 类名 为键缓存 Retrofit 对象
    private static final HashMap<String,Retrofit> retrofitHashMap = new HashMap<>();
    public NetworkApi() {
    }

    /**
     * 全局参数配置,在Application中初始化
     * @param requiredInfo
     */
    public static void init(INetworkRequiredInfo requiredInfo){
        iNetworkRequiredInfo = requiredInfo;
    }

    public static void initLocal(){
        BASE_URL = LOCAL_URL;


    }
    public static void initTest(){
        BASE_URL = "https://api.backend.example/";

    }

    /**
     * Uses the Retrofit for whatever BASE_URL holds now, so calling initTest first yields a
     * service bound to the test host.
     */
    public static ApiService createService(){
        return getRetrofit(ApiService.class).create(ApiService.class);
    }

    /**
     * 设置服务地址: 0 本地, 1 测试
     * @param type
     */
    private static void setUrlType(int type){
        // Only 0 and 1 are handled; any other type leaves BASE_URL unchanged.
        switch (type){
            case 0:
                BASE_URL = LOCAL_URL;

                break;
            case 1:
                BASE_URL = "https://api.backend.example/";

                break;
        }
    }


    /**
     * 根据client创建对象Client
     * 由于client创建是全局唯一的,网络环境类似
     * @return
     */
    private static OkHttpClient getOkHttpClient(){
        // The client is built once and shared by every Retrofit. If iNetworkRequiredInfo is still
        // null at this point, the request interceptor gets null and no logging is added, even
        // after a later init.
        if (okHttpClient == null){
            OkHttpClient.Builder builder = new OkHttpClient.Builder();

            //默认超时时间的设置
            builder.connectTimeout(30,TimeUnit.SECONDS);
            //添加请求拦截器
            builder.addInterceptor(new RequestInterceptor(iNetworkRequiredInfo));
            //添加响应拦截器
            builder.addInterceptor(new ResponseInterceptor());

            //设置调式模式
            if (iNetworkRequiredInfo != null ){
                if (iNetworkRequiredInfo.isDebug()){
                    // 打印拦截器的日志
                    HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
                    // 设置打印数据的级别
                    httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                    builder.addInterceptor(httpLoggingInterceptor);//OkHttp进行添加拦截器loggingInterceptor
                }
            }

            okHttpClient = builder.build();
        }

        return okHttpClient;
    }

    /**
     * 根据class类型返回保存着具体类型Api的Retrofit对象
     * @param t
     * @return
     */
    private static Retrofit getRetrofit(Class t){
        // The key joins BASE_URL and the full class name. Switching hosts builds a second
        // Retrofit, and the first stays cached for a switch back.
        if (retrofitHashMap.get(BASE_URL+t.getName()) != null){
            return retrofitHashMap.get(BASE_URL+t.getName());
        }
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(BASE_URL);

        builder.client(getOkHttpClient());
        //使用Gson将Json做解析
        builder.addConverterFactory(GsonConverterFactory.create());
        //添加Rxjava2支持
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        Retrofit retrofit = builder.build();
        retrofitHashMap.put(BASE_URL+t.getName(),retrofit);
        return retrofit;
    }

    /**
     *  统一进行线程转换,统一异常处理,统一返回错误的处理
     * @param observer
     * @param <T>
     * @return
     */
    public static <T> ObservableTransformer<T,T> applySchedulers(final Observer<T> observer){
        // The request runs on an io thread, and map comes after observeOn, so the code checks and
        // their Toasts run on the main thread. onErrorResumeNext is last, so it converts errors
        // from both the request and map.
        return upstream -> {
            Observable<T> result = upstream.subscribeOn(Schedulers.io())//上游线程的切换
                    .observeOn(AndroidSchedulers.mainThread())//下发线程的切换
                    .map(NetworkApi.getAppErrorHandler())//网络框架请求返回公用部分的请求预处理
                    .onErrorResumeNext(new HttpErrorHandler<>());//添加异常处理

            // The observer is subscribed here, inside the transformer, and the same stream is also
            // returned to the caller.
            result.subscribe(observer);
            return result;

        };
    }

    /**
     * 状态码统一处理
     * <p>
     * 根据下发的参数,进行分别处理
     * 错误码的统一处理等
     *
     * @param <T>
     * @return
     */
    protected static <T> Function<T, T> getAppErrorHandler() {
        // Only side effects: the value is always returned unchanged, so a 1001 or 30001 reply
        // still reaches the observer, and BaseObserver sends it to onFail. Values that are not a
        // BaseResponse skip both checks.
        return receive -> {


            // 这里可使用一些通用的处理 如: Toast, 登录超时等
            if (receive instanceof BaseResponse &&
                    ((BaseResponse) receive).code == 1001){
                ToastUtils.showToast("登录已过期，请重新登录");
                // Code 1001 shows the expiry notice and closes every activity except the login
                // screen.
                ActivityManager.getInstance().finishAllActivityExceptLogin();
            }

            if (receive instanceof BaseResponse && ((BaseResponse)receive).code== 30001){
                BaseResponse baseResponse = (BaseResponse) receive;
                // Code 30001 shows whatever text the server put in msg.
                ToastUtils.showToast(baseResponse.msg);

            }

            return receive;
        };
    }
}
