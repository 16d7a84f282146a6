/*
 * Sends the app's HTTP requests through one shared OkHttp client and delivers results to
 * INetWorkCallBack on the UI thread. JSON posts wrap the caller's params in a head/body envelope
 * (analysis) and put Config.NORMAL_ADDRESS in front of the path. On reply, getHead checks errCode,
 * getBody pulls out the body, and getGeneric converts it to the callback's type argument. File
 * uploads use the same errCode check but pass on body.url, while GETs skip the envelope and
 * convert the raw reply. A loading indicator is shown before a request and hidden when it
 * finishes.
 */
package com.belnotia.saas.http;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.util.Log;

import com.google.gson.Gson;
import com.belnotia.saas.app.App;
import com.belnotia.saas.app.Local;
import com.belnotia.saas.config.Config;
import com.belnotia.saas.utils.LogUtils;
import com.belnotia.saas.utils.ToastUtils;
import com.belnotia.saas.utils.UIUtils;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class OkHttpUtils implements IHttp {

    /**
     * Created lazily; volatile so that getInstance's double-checked lock never hands another
     * thread a half-built instance.
     */
    private static volatile OkHttpUtils utils;

    /**
     * Used only by GET requests: it accepts a cached reply up to 24*60*60 = 86400 seconds old from
     * the disk cache set up in the constructor.
     */
    private CacheControl cacheControl = new CacheControl.Builder().maxAge(24 * 60 * 60, TimeUnit.SECONDS).build();


    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");


    /**
     * Private, so getInstance is the only way in. All requests use this client or one derived from
     * it, with the 100 MB cache and 20-second connect and read timeouts.
     */
    private OkHttpUtils() {
        newClient = new OkHttpClient();
        newClient = newClient.newBuilder()
                .cache(provideCache())
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build();
    }

    /**
     * The first check skips locking once the instance exists. The second stops two threads that
     * both saw null from each creating a client.
     */
    public static OkHttpUtils getInstance() {
        if (utils == null) {
            synchronized (OkHttpUtils.class) {
                if (utils == null) {
                    utils = new OkHttpUtils();
                }
            }
        }
        return utils;
    }

    private OkHttpClient newClient;

    @Override
    public <T> void post(String url, Map<String, Object> params, final INetWorkCallBack<T> baseCallback) {
        post(true, url, params, baseCallback);
    }

    @Override
    public <T> void post(final boolean isShowLoading, String url, Map<String, Object> params, final INetWorkCallBack<T> baseCallback) {
        // The success path hides the indicator only when this flag is set.
        if (isShowLoading) {
            App.context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    UIUtils.showLoading();
                }
            });
        }
        // The base address and the path from Urls are joined as they are.
        String s = Config.NORMAL_ADDRESS + url;
        if (Config.IS_DEBUG) {
            LogUtils.url(s);
        }
        // analysis wraps the map in a head/body JSON envelope before it is sent.
        RequestBody body = RequestBody.create(JSON, analysis(params));
        // The token is read from Local on every call, so a newly stored token applies to the next
        // request.
        Request request = new Request.Builder()
                .url(s)
                .addHeader("Content-Type", "text/json")
                .addHeader("Token", Local.getToken())
                .addHeader("appType", "B_APP_ANDROID")
                .post(body)
                .tag(this)
                .build();
        newClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // Runs on an OkHttp worker thread and hides the indicator even when isShowLoading
                // was false.
                UIUtils.hideLoading();
                // Only timeouts and unknown hosts produce a toast. Every failure reaches
                // baseCallback.onError.
                if (e instanceof SocketTimeoutException || e instanceof UnknownHostException) {
                    App.context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast("请检查网络");
                        }
                    });
                }
                // The caller always gets the fixed network message, never the exception text.
                App.context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        baseCallback.onError("请检查网络");
                    }
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // The body is read here, off the UI thread. Any HTTP status reaches this point,
                // and only the JSON head decides success.
                final String string = response.body().string();
                if (Config.IS_DEBUG) {
                    LogUtils.response(string);
                }
                //主线程
                App.context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isShowLoading) {
                            UIUtils.hideLoading();
                        }
                        // A reply whose head.errCode is "10000" goes to onSuccess with its body.
                        // Any other errCode goes to onError with body.errMsg, which is null when
                        // that field is missing.
                        if (getHead(string)) {
                            String body = getBody(string);
                            // If Gson cannot parse the body into T, the exception is thrown on the
                            // UI thread; it is not passed to onError.
                            baseCallback.onSuccess(getGeneric(body, baseCallback));
                        } else {
                            String errMsg = getErrMsg(string);
                            baseCallback.onError(errMsg);
                        }
                    }
                });
            }
        });
    }

    @Override
    public <T> void post(String url, INetWorkCallBack<T> baseCallback) {
        // Sends an empty map, so the envelope's body is {} while its head is still filled in.
        post(url, new HashMap<String, Object>(), baseCallback);
    }

    @Override
    public <T> void post(boolean isShowLoading, String url, INetWorkCallBack<T> baseCallback) {
        post(isShowLoading, url, new HashMap<String, Object>(), baseCallback);
    }

    @Override
    public void post(File file, final INetWorkCallBack<String> baseCallback) {
        // Shown every time, called directly on the caller's thread, unlike the JSON post; each
        // outcome below hides it on the UI thread.
        UIUtils.showLoading();
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        //pic为参数名
        builder.addFormDataPart("pic", file.getName(), RequestBody.create(null, file));
        MultipartBody body = builder.build();
        Request request = new Request.Builder()
                .url(Config.IMAGE_ADDRESS)
                .addHeader("Content-Type", "text/json")
                .addHeader("Token", Local.getToken())
                .addHeader("appType", "B_APP_ANDROID")
                .post(body)
                .build();
        // newBuilder keeps the shared client's settings, connection pool and cache, and only
        // raises the write timeout to 50 seconds for this upload.
        newClient.newBuilder()
                .writeTimeout(50, TimeUnit.SECONDS)
                .build()
                .newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(@NonNull Call call, @NonNull IOException e) {
                        Log.e("TAG", e.toString());
                        App.context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                UIUtils.hideLoading();
                                baseCallback.onError("上传失败");
                            }
                        });
                    }

                    @Override
                    public void onResponse(@NonNull Call call, @NonNull final Response response) throws IOException {
                        // The body is read here, on the OkHttp thread, and the response closed.
                        String read = null;
                        try {
                            if (response.isSuccessful()) {
                                read = response.body().string();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            // Closing in finally frees the connection even when reading throws.
                            response.close();
                        }
                        final String string = read;
                        App.context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                UIUtils.hideLoading();
                                // A non-2xx status or an unread body reports "上传失败" without
                                // parsing. A 2xx reply still goes through the errCode check.
                                if (string != null) {
                                    if (getHead(string)) {
                                        String body = getBody(string);
                                        try {
                                            // Success needs body to hold a url field, and that
                                            // value is what onSuccess gets: body {"url":"a.png"}
                                            // yields "a.png".
                                            String url = new JSONObject(body).getString("url");
                                            baseCallback.onSuccess(url);
                                            LogUtils.ImageUrl(url);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            baseCallback.onError("上传失败");
                                        }
                                    } else {
                                        String errMsg = getErrMsg(string);
                                        baseCallback.onError(errMsg);
                                    }
                                } else {
                                    baseCallback.onError("上传失败");
                                }
                            }
                        });
                    }
                });
    }


    /**
     * 获取错误信息
     */
    private String getErrMsg(String text) {
        // Returns null when the reply has no body object or no errMsg, and that null goes straight
        // to onError.
        String error = null;
        try {
            JSONObject jsonObject = new JSONObject(text);
            JSONObject body = jsonObject.getJSONObject("body");
            error = body.getString("errMsg");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return error;
    }

    /**
     * 请求基础协议标志位
     */
    private boolean getHead(String text) {
        // Only the string "10000" counts as success. With Android's org.json a numeric errCode
        // 10000 is read as the text "10000" and also passes.
        try {
            JSONObject jsonObject = new JSONObject(text);
            JSONObject head = jsonObject.getJSONObject("head");
            String errCode = head.getString("errCode");
            return errCode.equals("10000");
        } catch (JSONException e) {
            e.printStackTrace();
            // A reply with no head, such as a bare {"error": ...} object, shows that error as a
            // toast and then returns false; the calls above make this run on the UI thread.
            try {
                JSONObject jsonObject = new JSONObject(text);
                String error = jsonObject.getString("error");
                ToastUtils.showToast(error);
            } catch (JSONException e1) {
                e1.printStackTrace();
            }

            return false;
        }
    }

    /**
     * 请求协议体
     */
    private String getBody(String result) {
        // Android's org.json returns a nested body object as its JSON text, which getGeneric then
        // parses; returns null when body is missing.
        String body = null;
        try {
            JSONObject jsonObject = new JSONObject(result);
            body = jsonObject.getString("body");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return body;
    }

    /**
     * For params {"page":1} the result is
     * {"body":{"page":1},"head":{"appVersion":versionCode,...}}. Key order is not fixed, because
     * HashMaps are used.
     */
    private String analysis(Map<String, Object> params) {
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> head = new HashMap<>();
        try {
            // If the package lookup fails, appVersion is left out of the head.
            head.put("appVersion", App.context.getPackageManager().getPackageInfo(App.context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        //当自动登录标志位为true时
        if (Local.getAutoLogin()) {
            head.put("clerkId", Local.getClerkId());
            head.put("clerkName", Local.getClerkName());
            head.put("shopId", Local.getShopId());
            head.put("companyId", Local.getCompanyId());
            head.put("topRole", Local.getTopRole());
            head.put("deviceCode", Local.getDeviceCode());
        }
        map.put("body", params);
        map.put("head", head);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        if (Config.IS_DEBUG) {
            LogUtils.request(json);
        }
        return json;
    }

    /**
     * Same lookup as in analysis, but returns 0 on failure instead of leaving the value out.
     */
    private int getVersionCode() {
        PackageInfo packageInfo = null;
        try {
            packageInfo = App.context.getPackageManager().getPackageInfo(App.context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        int versionCode = 0;
        if (packageInfo != null) {
            versionCode = packageInfo.versionCode;
        }
        return versionCode;
    }

    /**
     * Takes a full URL, with no base address, no envelope and no Token header; only the headers
     * passed in are sent.
     */
    @Override
    public <T> void get(String url, Map<String, String> headers, final INetWorkCallBack<T> baseCallback) {
        Request.Builder builder = new Request.Builder();
        if (headers != null && headers.size() > 0) {
            for (String key : headers.keySet()) {
                builder.addHeader(key, headers.get(key));
            }
        }
        Request request = builder
                .url(url)
                .cacheControl(cacheControl)
                .build();

        newClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                // e.getMessage() can be null, so onError may receive null here.
                App.context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        baseCallback.onError(e.getMessage());
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // No status or errCode check: getGeneric converts the whole reply text.
                final String string = response.body().string();
                //主线程
                App.context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        baseCallback.onSuccess(getGeneric(string, baseCallback));
                    }
                });
            }
        });
    }

    /**
     * T is read from the callback's class, so baseCallback's class must list INetWorkCallBack with
     * a concrete type argument as its first interface, for example new
     * INetWorkCallBack<User>(){...}. A lambda or raw callback fails the ParameterizedType cast.
     */
    private <T> T getGeneric(String string, INetWorkCallBack<T> baseCallback) {
        Gson gson = new Gson();
        Type superclass = baseCallback.getClass().getGenericInterfaces()[0];
        Type argument = ((ParameterizedType) superclass).getActualTypeArguments()[0];
        // For INetWorkCallBack<String>, both sides read "class java.lang.String", so the text is
        // returned unparsed; any other type goes to Gson.
        if (String.class.toString().equals(argument.toString())) {
            return (T) string;
        } else {
            return gson.fromJson(string, argument);
        }
    }

    /**
     * 提供OkHttpClient的缓存功能
     */
    private Cache provideCache() {
        // The cache sits directly in the app cache folder and may grow to 1024*1024*100 =
        // 104,857,600 bytes.
        return new Cache(App.context.getCacheDir(), 1024 * 1024 * 100); //100Mb
    }
}
