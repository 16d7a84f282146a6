/*
 * Holds app-wide settings that the HTTP layer reads: the base address put in front of every
 * endpoint path, the upload address, and a local image folder. The static block runs once, on
 * first use of the class. It sets the addresses and picks external storage when it is mounted, or
 * the app cache folder otherwise. It then creates the folder if it is missing. On the cache branch
 * App.context is read, so it must already be set by then.
 */
package com.belnotia.saas.config;

import android.os.Environment;
import android.util.Log;

import com.belnotia.saas.app.App;

import java.io.File;

public class Config {
    /**
     * Read by the static block only once, when the class loads, so changing it later affects
     * logging in OkHttpUtils but no address.
     */
    public static boolean IS_DEBUG = false;
    public static String NORMAL_ADDRESS = "";
    //图片上传地址
    public static String IMAGE_ADDRESS = "";
    //图片加载失败时显示
    public static String EMPTY_IMAGE_ADDRESS = "https://cdn.example/shop/aa1d85e6803843dcabbf8e933f10334f.png";
    //图片内容提供者
    public static final String IMAGE_AUTHORITIES = "com.belnotia.saas";
    /**
     * Never null after the class loads, since both branches assign it, but the folder may not
     * exist if mkdirs fails.
     */
    public static File IMAGE_PATH;

    static {
        // Both branches assign the same addresses, so the flag picks no address here.
        if (IS_DEBUG) {
            //调试地址
            NORMAL_ADDRESS = "https://api.example/";
            // Built from NORMAL_ADDRESS, so it must be assigned after it.
            IMAGE_ADDRESS = NORMAL_ADDRESS + "file/file/picture.zhtml";
        } else {
            //线上地址
            NORMAL_ADDRESS = "https://api.example/";
            IMAGE_ADDRESS = NORMAL_ADDRESS + "file/file/picture.zhtml";
        }
        //SDCard是否存在
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            IMAGE_PATH = new File(Environment.getExternalStorageDirectory(), "images");
        } else {
            IMAGE_PATH = new File(App.context.getCacheDir(), "images");
        }
        //判断文件夹是否存在
        if (!IMAGE_PATH.exists()) {
            //创建文件夹
            if (IMAGE_PATH.mkdirs()) {
                // Logs only on success; a failed mkdirs leaves no trace.
                Log.e("TAG", "文件夹创建成功");
            }
        }
    }
}
