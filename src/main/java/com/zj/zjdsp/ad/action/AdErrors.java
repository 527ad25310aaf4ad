/*
 * Shared AdError constants, codes 10001 to 10004, for local failures such as missing
 * initialization, network errors or an empty ad response.
 */
package com.zj.zjdsp.ad.action;

import com.zj.zjdsp.error.AdError;

/**
 * 广告错误定义
 */
public interface AdErrors {
    AdError notInitialized = new AdError(10001, "SDK尚未初始化");
    AdError networkError = new AdError(10002, "网络错误");
    AdError noAd = new AdError(10003, "没有广告");
    AdError materialError = new AdError(10004, "素材播放错误");
}
