package com.zj.zjsdk.ad;

import com.kwad.sdk.api.KsContentPage;

/** The content feed's page and video events, and an error when the feed can't be shown. */
public interface ZjContentAdListener extends KsContentPage.PageListener, KsContentPage.VideoListener {
    void onZjAdError(ZjAdError error);
}
