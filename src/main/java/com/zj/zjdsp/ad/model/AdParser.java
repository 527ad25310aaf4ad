/*
 * Turns the data object of an ad response into AdData items, one per element of its "ads" array,
 * copying the requested ad id and type onto each.
 */
package com.zj.zjdsp.ad.model;

import com.zj.zjdsp.ad.AdLoader;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告数据解析, 广告接口的data格式:
 * {"ads":[{"trade_id","ad_item_id","expire_timestamp","action_type","package_name",
 * "deep_link","download_url","landing_url","file_name"}]}
 */
public class AdParser {
    public static List<AdData> parseAds(AdLoader loader, JSONObject data, String adId, String adType) {
        List<AdData> list = new ArrayList<>();
        // A null data or a missing ads array gives an empty list, not null.
        JSONArray ads = data == null ? null : data.optJSONArray("ads");
        for (int i = 0; ads != null && i < ads.length(); i++) {
            JSONObject o = ads.optJSONObject(i);
            AdData ad = new AdData();
            ad.zjAdId = adId;
            ad.adType = adType;
            // The null fallback keeps an absent field null rather than "", so callers can tell
            // missing from empty.
            ad.tradeId = o.optString("trade_id", null);
            ad.adItemId = o.optString("ad_item_id", null);
            // A missing expire_timestamp becomes 0.
            ad.expireTimestamp = o.optLong("expire_timestamp");
            ad.info.actionType = o.optString("action_type", null);
            ad.info.packageName = o.optString("package_name", null);
            ad.info.deepLink = o.optString("deep_link", null);
            ad.info.downloadUrl = o.optString("download_url", null);
            ad.info.landingUrl = o.optString("landing_url", null);
            ad.info.fileName = o.optString("file_name", null);
            list.add(ad);
        }
        return list;
    }
}
