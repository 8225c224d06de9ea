/*
 * Keeps process-wide static state that any screen reads without an instance. This covers the
 * logged-in user, cached in memory after the first read of the SPUtils USERENTITY entry, a device
 * id kept in the "device" preferences, the version name and the last location fields. onCreate
 * sets instance, which getUuid and getBaseVersion need to reach preferences and package info.
 * Before that, getUuid makes an id it cannot save, and getBaseVersion returns "" without caching
 * it.
 */
package com.renmenix.siji.base;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.renmenix.siji.bean.LoginBean;
import com.renmenix.siji.utils.SPUtils;
import com.renmenix.siji.utils.StringUtils;
import com.renmenix.siji.utils.httpcomponent.AppClient;

import java.util.Date;
import java.util.UUID;

/**
 * 应用：登录用户（保存在SPUtils的USERENTITY中）、设备标识、版本、最后一次定位结果
 */
public class BaseApplication extends Application {

    private static final String USERENTITY = "USERENTITY";

    private static BaseApplication instance;
    /**
     * In-memory copy of the stored user; setUser keeps this copy and the SPUtils entry in step.
     */
    private static LoginBean user;
    private static String uuid;
    private static String baseVersion;

    //最后一次定位：纬度、经度、地址、区县、定位时间
    public static String lat = "";
    public static String lon = "";
    public static String address = "";
    public static String area = "";
    /**
     * Starts at the epoch, so it is older than any real location time until one is stored.
     */
    public static Date lastLocDate = new Date(0);

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        //第一个页面打开前：图片加载与网络请求
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(this);
        }
        AppClient.INSTANCE.initOkGo(this);
    }

    public static LoginBean getUser(Context context) {
        return getUser(context, false);
    }

    /**
     * 当前登录用户。未登录时：onlyLogined为true返回null（用于判断是否登录），
     * 否则返回各项为空串的用户，以便未登录时也能上报、请求
     */
    public static LoginBean getUser(Context context, boolean onlyLogined) {
        // The stored user is read only while nothing is cached; a stored object that is not a
        // LoginBean is ignored.
        if (user == null) {
            Object saved = SPUtils.getSerializable(context, USERENTITY);
            if (saved instanceof LoginBean) {
                user = (LoginBean) saved;
            }
        }
        if (user != null || onlyLogined) {
            return user;
        }
        // A new blank user is built on each call, so changes made to it are not kept.
        return blankUser();
    }

    /**
     * 保存登录用户，传null退出登录
     */
    public static void setUser(Context context, LoginBean loginBean) {
        // Memory and storage are updated together.
        user = loginBean;
        SPUtils.putSerializable(context, USERENTITY, loginBean);
    }

    private static LoginBean blankUser() {
        LoginBean.MemberUser.Listitem item = new LoginBean.MemberUser.Listitem();
        item.setMemberNo("");
        item.setMob("");
        item.setName("");
        item.setIsVip("");
        item.setUserName("");
        item.setHeadsrc100("");
        item.setCompany("");
        LoginBean.MemberUser memberUser = new LoginBean.MemberUser();
        memberUser.setListitem(item);
        LoginBean bean = new LoginBean();
        bean.setMemberUser(memberUser);
        return bean;
    }

    /**
     * 设备标识，未设置时生成一个并保存
     */
    public static String getUuid() {
        // An empty id counts as unset, e.g. after setUuid("").
        if (uuid == null || uuid.isEmpty()) {
            SharedPreferences sp = instance == null ? null : instance.getSharedPreferences("device", Context.MODE_PRIVATE);
            String saved = sp == null ? null : sp.getString("uuid", null);
            if (saved == null || saved.isEmpty()) {
                // A random UUID is saved so that later starts reuse it; without instance it lives
                // only in memory for this process.
                saved = UUID.randomUUID().toString();
                if (sp != null) {
                    sp.edit().putString("uuid", saved).apply();
                }
            }
            uuid = saved;
        }
        return uuid;
    }

    public static void setUuid(String uuid) {
        BaseApplication.uuid = uuid;
    }

    /**
     * 当前版本名，未设置时取应用的versionName
     */
    public static String getBaseVersion() {
        // Only null triggers a lookup; an empty name set through setBaseVersion("") is kept.
        if (baseVersion == null) {
            if (instance == null) {
                return "";
            }
            baseVersion = StringUtils.getVerName(instance);
        }
        return baseVersion;
    }

    public static void setBaseVersion(String baseVersion) {
        BaseApplication.baseVersion = baseVersion;
    }

    public static String getLat() {
        return lat;
    }

    public static String getLon() {
        return lon;
    }

    public static String getAddress() {
        return address;
    }

    public static String getArea() {
        return area;
    }
}
