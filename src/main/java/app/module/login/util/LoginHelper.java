/*
 * checkLogin reports whether an active network is connected. A missing ConnectivityManager and a
 * missing active network both give false.
 */
package app.module.login.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 一键登录
 */
public class LoginHelper {

    /** 有可用网络时才能发起一键登录 */
    public static boolean checkLogin(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
