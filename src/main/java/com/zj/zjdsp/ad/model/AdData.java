/*
 * One ad as parsed from the ad API: ids, type and expiry, plus Info, the fields its click action
 * uses. Info is created with the object, so info is never null on a new AdData.
 */
package com.zj.zjdsp.ad.model;

/**
 * 广告数据
 */
public class AdData {
    public Info info = new Info();
    public String tradeId;
    public String zjAdId;
    public String adItemId;
    public String adType;
    /** 过期时间(毫秒) */
    public long expireTimestamp;

    /** 点击行为数据 */
    public static class Info {
        /** App / H5 */
        public String actionType;
        public String packageName;
        public String deepLink;
        public String downloadUrl;
        public String landingUrl;
        public String fileName;
    }
}
