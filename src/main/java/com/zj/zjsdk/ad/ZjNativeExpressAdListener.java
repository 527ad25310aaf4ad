/*
 * Native express callbacks: exactly the shared AdEventListener events, with nothing added.
 */
package com.zj.zjsdk.ad;

import com.zj.zjsdk.base.AdEventListener;

public interface ZjNativeExpressAdListener extends AdEventListener {
}
