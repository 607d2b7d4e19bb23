// Stand-in for JsBridge (com.github.lzyzsd.jsbridge), which no registry serves: a WebView whose page
// and native code call each other's handlers by name. The page side is
// window.WebViewJavascriptBridge (registerHandler(name, fn(data, respond)), callHandler(name, data,
// callback)), injected when a page finishes loading; it reaches native code through the
// JavascriptInterface "JsBridgeAndroid", and native code reaches it with evaluateJavascript.
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {

    static final String INTERFACE_NAME = "JsBridgeAndroid";

    private static final String BRIDGE_JS = "(function() {"
            + "if (window.WebViewJavascriptBridge) { return; }"
            + "var handlers = {}, callbacks = {}, seq = 0;"
            + "function str(v) { return v == null ? '' : (typeof v === 'string' ? v : JSON.stringify(v)); }"
            + "window.WebViewJavascriptBridge = {"
            + " registerHandler: function(name, fn) { handlers[name] = fn; },"
            + " callHandler: function(name, data, callback) {"
            + "  var id = '';"
            + "  if (callback) { id = 'js_' + (++seq); callbacks[id] = callback; }"
            + "  " + INTERFACE_NAME + ".send(name, str(data), id); },"
            + " _fromNative: function(name, data, id) {"
            + "  var fn = handlers[name];"
            + "  if (!fn) { return; }"
            + "  fn(data, function(answer) { if (id) { " + INTERFACE_NAME + ".respond(id, str(answer)); } }); },"
            + " _respond: function(id, data) {"
            + "  var cb = callbacks[id];"
            + "  if (cb) { delete callbacks[id]; cb(data); } }"
            + "};"
            + "document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));"
            + "})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> callbacks = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int nextCallbackId = 1;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new JsInterface(), INTERFACE_NAME);
        // Unlike the library, whose own WebViewClient carries the page's messages through a custom
        // URL scheme, this stub uses its client only to inject the bridge script after each page
        // load, and messages pass through the JavascriptInterface instead.
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                evaluateJavascript(BRIDGE_JS, null);
            }
        });
    }

    /** Native handler that the page calls with WebViewJavascriptBridge.callHandler(name, …). */
    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    /** Calls the page's handler registered with WebViewJavascriptBridge.registerHandler(name, …). */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        String id = "";
        if (callBack != null) {
            id = "native_" + nextCallbackId++;
            callbacks.put(id, callBack);
        }
        evaluateJavascript("window.WebViewJavascriptBridge && window.WebViewJavascriptBridge._fromNative("
                + JSONObject.quote(handlerName) + "," + JSONObject.quote(data == null ? "" : data) + ","
                + JSONObject.quote(id) + ");", null);
    }

    /** What the page calls; runs the handlers on the main thread. */
    public final class JsInterface {

        @JavascriptInterface
        public void send(String handlerName, String data, String callbackId) {
            mainHandler.post(() -> {
                BridgeHandler handler = handlers.get(handlerName);
                if (handler == null) {
                    return;
                }
                handler.handler(data, answer -> {
                    if (callbackId != null && !callbackId.isEmpty()) {
                        evaluateJavascript("window.WebViewJavascriptBridge._respond("
                                + JSONObject.quote(callbackId) + "," + JSONObject.quote(answer == null ? "" : answer)
                                + ");", null);
                    }
                });
            });
        }

        @JavascriptInterface
        public void respond(String callbackId, String data) {
            mainHandler.post(() -> {
                CallBackFunction callBack = callbacks.remove(callbackId);
                if (callBack != null) {
                    callBack.onCallBack(data);
                }
            });
        }
    }
}
