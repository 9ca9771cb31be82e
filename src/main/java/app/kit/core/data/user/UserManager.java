/*
 * Singleton for app-wide user data: getToken reads the saved "token" string from the default
 * SPUtils store, and postEvent posts any object to EventBus's default bus.
 */
package app.kit.core.data.user;

import com.blankj.utilcode.util.SPUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 用户数据：登录 token 与应用事件
 */
public class UserManager {

    private static final UserManager INSTANCE = new UserManager();

    public static UserManager getInstance() {
        return INSTANCE;
    }

    /** 已保存的登录 token，未登录时为空 */
    public String getToken() {
        return SPUtils.getInstance().getString("token");
    }

    public void postEvent(Object event) {
        EventBus.getDefault().post(event);
    }
}
