/*
 * Loads ads for one placement. loadAdData builds a GET query from placeId, adId and adType, sends
 * it through HttpRequest with this loader as the callback, and onResponse or onFailure turns the
 * reply into either a parsed ad list or an AdError. Subclasses receive the outcome through
 * onAdsLoaded or onError. loadAdData only works after DspInitializer reports initialized;
 * otherwise onError fires at once with notInitialized and no request is sent. The Activity is held
 * weakly, so getActivity can return null once it has been collected.
 */
package com.zj.zjdsp.ad;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.zj.zjdsp.ad.action.AdErrors;
import com.zj.zjdsp.ad.model.AdData;
import com.zj.zjdsp.ad.model.AdParser;
import com.zj.zjdsp.error.AdError;
import com.zj.zjdsp.http.HttpRequest;
import com.zj.zjdsp.config.AppConfig;
import com.zj.zjdsp.init.DspInitializer;

import org.xutils.ex.HttpException;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * 广告加载器
 */
public abstract class AdLoader implements HttpRequest.ResponseCallback{

    /** 广告api业务id */
    public String placeId = "zjPlaceId";
    /** 广告api slot id */
    public String slotId;
    /** 广告api 广告类型 */
    public String adType = "DspAd";
    /** 广告api appid */
    public String adId;
    protected WeakReference<Activity> activityRef;
    /** 数据请求时间 */
    private long requestTime;

    /**
     * A null placeId keeps the default "zjPlaceId", while adId is stored as given, even if null.
     */
    protected AdLoader(Activity activity, String placeId, String adId){
        activityRef = new WeakReference<>(activity);
        this.adId = adId;
        if(placeId!=null)
            this.placeId = placeId;
    }

    @Override
    public void onFailure(HttpException e, String msg) {
        onError(AdErrors.networkError);
    }


    @Override
    public void onResponse(int statusCode, String statusLine, JSONObject response, String timeInfo) {
        AdError error;
        // Only status 200 is parsed. A 200 whose list is null or empty becomes noAd, and any other
        // status becomes an error carrying that status code and status line.
        if(statusCode == 200) {
            List<AdData> adList = AdParser.parseAds(this,response,adId,adType);
            if (adList != null && adList.size() > 0) {
                onAdsLoaded(adList);
                return;
            }
            error = AdErrors.noAd;
        }else{
            error = AdError.create(statusCode,statusLine);
        }
        onError(error);
    }

    protected abstract void onAdsLoaded(List<AdData> adList);

    protected abstract void onError(AdError error);

    protected Activity getActivity() {
        return activityRef != null ? activityRef.get() : null;
    }

    protected void loadAdData(HashMap ...extraQuery) {
        Log.d("test", "DspInit.loadAdDataFromServer.init="+DspInitializer.getInstance().initialized);
        if(!DspInitializer.getInstance().initialized){
            onError(AdErrors.notInitialized);
            return;
        }
        HashMap query = new HashMap();
        query.put("zjad_id", placeId);
        query.put("ad_id", adId);
        query.put("ad_type", adType);
        // Only the first extra map is merged, and its keys overwrite the defaults, so passing
        // "ad_type" there replaces adType.
        if(extraQuery.length>0) query.putAll(extraQuery[0]);
        // The token is sent only when it is non-empty.
        if(!TextUtils.isEmpty(AppConfig.latestToken)) query.put("token", AppConfig.latestToken);
        requestTime = System.currentTimeMillis();
        // The reply comes back asynchronously through onResponse or onFailure on this object.
        new HttpRequest(this).setRetryCount(2).get("http://ads.example/api/android/v1/adload",query);
    }

}
