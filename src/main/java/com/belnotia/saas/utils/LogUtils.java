/*
 * Writes tagged debug lines under one log tag, with each kind of message prefixed by its own
 * label.
 */
package com.belnotia.saas.utils;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "saas";

    public static void url(String msg) {
        print("url", msg);
    }

    public static void request(String msg) {
        print("request", msg);
    }

    public static void response(String msg) {
        print("response", msg);
    }

    public static void ImageUrl(String msg) {
        print("ImageUrl", msg);
    }

    //日志单条有长度限制，分段打印
    private static void print(String name, String msg) {
        // A 9000-character message prints as chunks 0–3999, 4000–7999 and 8000–8999. An empty
        // message prints nothing.
        for (int i = 0; i < msg.length(); i += 4000) {
            Log.d(TAG, name + ": " + msg.substring(i, Math.min(msg.length(), i + 4000)));
        }
    }
}
