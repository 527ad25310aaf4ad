package com.zj.zjdsp.event;

import com.zj.zjdsp.ad.data.AdData;
import com.zj.zjdsp.ad.db.EventManager;
import com.zj.zjdsp.common.sign.SignUtils;
import com.zj.zjdsp.config.AppConfig;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

@e.a.g.e.b_2(name = "event_log")
public class EventLog implements Serializable {

    @e.a.g.e.a_2(name = "guid")
    private String guid;
    @e.a.g.e.a_2(name = "trade_id")
    private String tradeId;
    @e.a.g.e.a_2(name = "zj_id")
    private String zjId;
    @e.a.g.e.a_2(name = "zj_ad_id")
    private String zjAdId;
    @e.a.g.e.a_2(name = "ad_item_id")
    private String adItemId;
    @e.a.g.e.a_2(name = "sdk_version")
    private String sdkVersion;
    @e.a.g.e.a_2(name = "ad_type")
    private String adType;
    @e.a.g.e.a_2(name = "event")
    private String event;
    @e.a.g.e.a_2(name = "message")
    private String message;
    @e.a.g.e.a_2(name = "times")
    private long times;

    EventLog(AdData adData, String event, String message) {
        setSdkVersion(AppConfig.sdkVersion);
        setZjId(AppConfig.appId);
        setTradeId(adData.tradeId);
        setZjAdId(adData.zjAdId);
        setAdItemId(adData.adItemId);
        setAdType(adData.adType);
        setEvent(event);
        setMessage(message);
        setTimes(System.currentTimeMillis());
        setGuid(UUID.randomUUID().toString());
        enqueue();
    }

    private void enqueue() {
        EventManager.getInstance().save(this);
    }

    //============GETTER====================================================================
    public String getAdItemId() {
        return adItemId;
    }

    public String getAdType() {
        return adType;
    }

    public String getEvent() {
        return event;
    }

    public String getMessage() {
        return message;
    }

    public Map<String, String> toParams() {
        Map<String, String> p = new HashMap<>();
        p.put("zj_id", getZjId());
        p.put("zj_ad_id", getZjAdId());
        p.put("ad_item_id", getAdItemId());
        p.put("sdk_version", getSdkVersion());
        p.put("ad_type", getAdType());
        p.put("event", getEvent());
        p.put("message", getMessage());
        p.put("trade_id", getTradeId());
        p.put("times", getTimes() + "");
        String unSignStr = SignUtils.buildSignString(p, true, true);
        String uppercase = SignUtils.toUpperCase(unSignStr);
        String sign = SignUtils.sign(uppercase);
        p.put("sign", sign);
        return p;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public long getTimes() {
        return times;
    }

    public String getTradeId() {
        return tradeId;
    }

    public String getZjAdId() {
        return zjAdId;
    }

    public String getZjId() {
        return zjId;
    }

    public void send() {
        EventManager.getInstance().remove(this);
    }

    //============SETTER====================================================================
    public void setAdItemId(String adItemId) {
        this.adItemId = adItemId;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setTimes(long times) {
        this.times = times;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    @Override
    public String toString() {
        return "====";
    }

    public void setZjAdId(String zjAdId) {
        this.zjAdId = zjAdId;
    }

    public void setZjId(String zjId) {
        this.zjId = zjId;
    }
}
