/*
 * Records one ad event as a row in the event_log table through xUtils column annotations and turns
 * it into signed request parameters. The package-private constructor fills the fields from
 * AppConfig and the ad data, stamps the current time and a random UUID, and saves the row at once
 * through EventManager. toParams builds the map that is posted, and send removes the row after the
 * server has accepted it.
 */
package com.zj.zjdsp.event;

import com.zj.zjdsp.ad.model.AdData;
import com.zj.zjdsp.ad.db.EventManager;
import com.zj.zjdsp.common.sign.SignUtils;
import com.zj.zjdsp.config.AppConfig;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

@Table(name = "event_log")
public class EventLog implements Serializable {

    /**
     * Primary key; the event constructor sets a fresh random UUID, so each logged event gets its
     * own row.
     */
    @Column(name = "guid", isId = true)
    private String guid;
    @Column(name = "trade_id")
    private String tradeId;
    @Column(name = "zj_id")
    private String zjId;
    @Column(name = "zj_ad_id")
    private String zjAdId;
    @Column(name = "ad_item_id")
    private String adItemId;
    @Column(name = "sdk_version")
    private String sdkVersion;
    @Column(name = "ad_type")
    private String adType;
    @Column(name = "event")
    private String event;
    @Column(name = "message")
    private String message;
    @Column(name = "times")
    private long times;

    public EventLog() {
    }

    /**
     * All fields are set before enqueue so the saved row is complete; adData must be non-null, or
     * reading tradeId throws before anything is saved.
     */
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

    /**
     * Puts nine fields under their column names, builds a sign string from the map, upper-cases
     * it, signs that and stores the result under sign; guid is not sent. The sign is computed
     * before it is added, so it never covers itself.
     */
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

    /**
     * Only deletes this row from local storage; EventSender calls it after a successful post so
     * the event is not kept.
     */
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
