/*
 * Sends JS API answers back into a page. notifyJsMessageHandled encodes the id, the code and the
 * parameter map as JavaScript argument text, and evaluate runs the page's function with those
 * arguments in the held WebView.
 */
package unnamed;

import android.webkit.WebView;

import org.json.JSONObject;

import java.util.Map;

/**
 * Answers the page's JS API calls: notifyJsMessageHandled(callbackId, code, params) calls the
 * page's jsApiHandled(callbackId, code, params) in its WebView.
 */
public class JsApiCallback {
    private final WebView mWebView;

    public JsApiCallback(WebView webView) {
        mWebView = webView;
    }

    public void notifyJsMessageHandled(String callbackId, int code, Map<String, Object> params) {
        // JSONObject.quote wraps the id in quotes and escapes it, so it stays one JavaScript
        // string. For example, id 7 with code 0 and no params gives the arguments "7",0,null.
        evaluate("jsApiHandled", JSONObject.quote(callbackId) + "," + code + "," + toJson(params));
    }

    /** Calls the page's function with the arguments, as JavaScript text. */
    public void evaluate(String function, String arguments) {
        // The window.f&&f(...) guard makes the call do nothing when the page defines no such
        // function. The result callback is null, so any return value is dropped. WebView requires
        // this call on the UI thread.
        mWebView.evaluateJavascript("window." + function + "&&" + function + "(" + arguments + ")", null);
    }

    public static String toJson(Map<String, Object> params) {
        // A null map becomes the JavaScript literal null rather than an empty object.
        return params == null ? "null" : new JSONObject(params).toString();
    }
}
