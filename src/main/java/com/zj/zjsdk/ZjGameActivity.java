package com.zj.zjsdk;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.zj.zjsdk.h5.bridge.MessageBridge;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The H5 content screen: shows the page at "url" with the user's extras as its query, and sends
 * each message of the page on as a "ZJSDK_Message" broadcast for MessageBridge.
 */
public class ZjGameActivity extends Activity {
    private static final String TAG = ZjGameActivity.class.getSimpleName();
    /** The page posts its messages with window.ZJSDK.postMessage(json). */
    public static final String JS_INTERFACE = "ZJSDK";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new PageMessages(), JS_INTERFACE);
        setContentView(webView);
        Bundle extras = getIntent().getExtras();
        Uri.Builder page = Uri.parse(extras.getString("url")).buildUpon();
        for (String key : extras.keySet()) {
            if (!"url".equals(key)) {
                page.appendQueryParameter(key, String.valueOf(extras.get(key)));
            }
        }
        webView.loadUrl(page.build().toString());
    }

    /**
     * A message is a JSON object: "kind" (a MessageBridge.MessageListener method name) and, as
     * that kind needs, "userID", "integral" and "data".
     */
    public class PageMessages {
        @JavascriptInterface
        public void postMessage(String message) {
            try {
                JSONObject json = new JSONObject(message);
                Intent intent = new Intent(MessageBridge.ACTION).setPackage(getPackageName());
                intent.putExtra(MessageBridge.EXTRA_KIND, json.optString("kind"));
                intent.putExtra(MessageBridge.EXTRA_USER_ID, json.optString("userID", null));
                intent.putExtra(MessageBridge.EXTRA_INTEGRAL, json.optInt("integral"));
                intent.putExtra(MessageBridge.EXTRA_DATA, json.optString("data", null));
                sendBroadcast(intent);
            } catch (JSONException e) {
                Log.e(TAG, "postMessage.e=" + e);
            }
        }
    }
}
