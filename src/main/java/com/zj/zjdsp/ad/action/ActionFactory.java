/*
 * Picks the click behaviour for an ad from ad.info.actionType: "App" gives an AppAction, "H5"
 * gives an H5Action, and any other value gives null.
 */
package com.zj.zjdsp.ad.action;

import com.zj.zjdsp.ad.action.download.AppAction;
import com.zj.zjdsp.ad.action.web.H5Action;
import com.zj.zjdsp.ad.model.AdData;

//点击事件类型区别
public class ActionFactory {
    public static AdAction create(AdData ad) {
        if("App".equals(ad.info.actionType))
            return new AppAction(ad);
        if("H5".equals(ad.info.actionType))
            return new H5Action(ad);
        return null;
    }
}
