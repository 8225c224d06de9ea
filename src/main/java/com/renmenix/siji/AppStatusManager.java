/*
 * Keeps one shared, lazily created instance of process-wide app state: request and search
 * timestamps, the settings for the list's refresh and re-search prompts, and the VIP banner
 * fields. Callers reach it through getInstance and then read or overwrite each value through plain
 * getters and setters, with no checks or derived values. Apart from reloadMins, the intervals and
 * flags are stored as strings exactly as given. LastReqDate, IsSearch and TimeRefleshDate are also
 * public fields, so code can change them without going through the setters.
 */
package com.renmenix.siji;

import java.util.Date;

/**
 * App状态（进程内单例）：最后一次请求时间、找货列表的刷新提示、VIP横幅内容
 */
public class AppStatusManager {

    /**
     * Created on the first getInstance call and kept for the life of the process, since nothing
     * here resets it.
     */
    private static AppStatusManager instance;

    /**
     * Because the method is synchronized, the null check and the creation run as one step, so two
     * threads calling it first cannot build two instances. Access to the fields afterwards has no
     * such lock.
     */
    public static synchronized AppStatusManager getInstance() {
        if (instance == null) {
            instance = new AppStatusManager();
        }
        return instance;
    }

    //最后一次访问接口时间
    public Date LastReqDate = new Date();
    //页面更新时间间隔（分钟）
    private int reloadMins = 30;

    //找货列表已搜索过（1）
    public int IsSearch = 0;
    //列表时间戳最后刷新时间
    public Date TimeRefleshDate = new Date();
    //最后一次搜索时间
    private Date lastSearchDate = new Date();
    //列表时间戳刷新间隔（秒）
    private String searchTimeSec = "";
    //提示重新搜索的间隔（秒）
    private String reSearchSec = "";
    //重新搜索提示语（ReplaceStr替换为已过去的时间）
    private String reSearchWords = "";
    //是否显示重新搜索提示语（1显示）
    private String needShowWords = "";

    //VIP横幅 "0"不显示
    private String showVIP = "0";
    /**
     * The banner text fields start empty and are stored as given; nothing here links them to
     * showVIP.
     */
    private String VIPName = "";
    private String VIPMob = "";
    private String VIPUrl = "";

    public Date getLastReqDate() {
        return LastReqDate;
    }

    /**
     * The passed Date reference is stored directly, so later changes to that object also show
     * through getLastReqDate.
     */
    public void setLastReqDate(Date lastReqDate) {
        LastReqDate = lastReqDate;
    }

    public int getReloadMins() {
        return reloadMins;
    }

    public void setReloadMins(int reloadMins) {
        this.reloadMins = reloadMins;
    }

    public int getIsSearch() {
        return IsSearch;
    }

    /**
     * Any int is accepted; nothing limits it to 0 or 1.
     */
    public void setIsSearch(int isSearch) {
        IsSearch = isSearch;
    }

    public Date getTimeRefleshDate() {
        return TimeRefleshDate;
    }

    public void setTimeRefleshDate(Date timeRefleshDate) {
        TimeRefleshDate = timeRefleshDate;
    }

    public Date getLastSearchDate() {
        return lastSearchDate;
    }

    public void setLastSearchDate(Date lastSearchDate) {
        this.lastSearchDate = lastSearchDate;
    }

    public String getSearchTimeSec() {
        return searchTimeSec;
    }

    public void setSearchTimeSec(String searchTimeSec) {
        this.searchTimeSec = searchTimeSec;
    }

    public String getReSearchSec() {
        return reSearchSec;
    }

    public void setReSearchSec(String reSearchSec) {
        this.reSearchSec = reSearchSec;
    }

    public String getReSearchWords() {
        return reSearchWords;
    }

    public void setReSearchWords(String reSearchWords) {
        this.reSearchWords = reSearchWords;
    }

    public String getNeedShowWords() {
        return needShowWords;
    }

    public void setNeedShowWords(String needShowWords) {
        this.needShowWords = needShowWords;
    }

    public String getShowVIP() {
        return showVIP;
    }

    public void setShowVIP(String showVIP) {
        this.showVIP = showVIP;
    }

    public String getVIPName() {
        return VIPName;
    }

    public void setVIPName(String VIPName) {
        this.VIPName = VIPName;
    }

    public String getVIPMob() {
        return VIPMob;
    }

    public void setVIPMob(String VIPMob) {
        this.VIPMob = VIPMob;
    }

    public String getVIPUrl() {
        return VIPUrl;
    }

    public void setVIPUrl(String VIPUrl) {
        this.VIPUrl = VIPUrl;
    }
}
