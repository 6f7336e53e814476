/*
 * Hosts a payment web page in a Tencent X5 WebView, passes it the order data from the intent, and
 * carries out the Alipay or WeChat payments that the page asks for through a JavaScript bridge.
 * When a page on the same host as the first URL finishes loading, the order bean is turned into
 * JSON with Gson and pushed into the page. The page then calls JsInterface with the signed payment
 * data. Alipay runs on a worker thread and reports back through mHandler, which closes the page's
 * loading indicator, shows a result dialog and, for some outcomes, sends the result for a
 * signature check. An EventBus event with WeChat status "3" also closes that indicator. payHost
 * and currentPageUrl are shared between the WebView callbacks and the bridge methods, and both
 * payment methods check them before doing anything.
 */
package com.pridarix.customer.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.pridarix.customer.BaseApp;
import com.pridarix.customer.R;
import com.pridarix.customer.alipay.PayResult;
import com.pridarix.customer.base.BaseActivity;
import com.pridarix.customer.model.WechatPayCloseLodingBean;
import com.pridarix.customer.net.HttpRequest;
import com.pridarix.customer.response.WebViewBean;
import com.pridarix.customer.util.CommonUtil;
import com.pridarix.customer.util.EncryptUtil;
import com.pridarix.customer.util.SharedPreferenceUtil;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class WebViewPayActivity extends BaseActivity {
    @BindView(R.id.tencent_webview)
    WebView webView;
    @BindView(R.id.progressBar1)
    ProgressBar mProgressBar;
    /**
     * Order data taken from the "bean" intent extra. It is serialized again each time a pay-host
     * page finishes loading.
     */
    private WebViewBean bean;
    /**
     * Host of the first URL loaded. isPayPage compares every later page against it.
     */
    private String payHost;
    /**
     * Written by the WebViewClient callbacks and read by the bridge methods, which the WebView may
     * call off the UI thread, so it is volatile.
     */
    private volatile String currentPageUrl;


    private WebSettings webSettings;
    @Override
    public int rootViewRes() {
        return R.layout.activity_another_order;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole life of the activity and unregistered in onDestroy, so
        // onReceiveMsg can get WeChat events at any time.
        EventBus.getDefault().register(this);
        bean = (WebViewBean)getIntent().getSerializableExtra("bean");
        loadUrl("http://pay.example/yunShopWorkOrder2/index.html#/pay?anotherList=true");
    }


    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void loadUrl(String url) {
        // Set before the page loads so the first onPageFinished can already pass isPayPage.
        payHost = Uri.parse(url).getHost();
        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.setHorizontalScrollBarEnabled(false); // 不显示水平滚动条
        webView.setVerticalScrollBarEnabled(false); // 不显示垂直滚动条
        webSettings.setDefaultTextEncodingName("utf-8"); // 设置编码格式
        webSettings.setAppCacheEnabled(true);  // 应用可以有缓存
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH); // 让页面加载速度快点
        webSettings.setDomStorageEnabled(true);  // 缓存
        // Exposes JsInterface to page scripts as AndroidWebView. Its payment methods do nothing
        // unless the current page is on payHost.
        webView.addJavascriptInterface(new JsInterface(getApplicationContext()), "AndroidWebView");
        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation, including links to other hosts, stays inside this WebView.
                // currentPageUrl follows it, so bridge calls from foreign pages are rejected.
                view.loadUrl(url);
                return true;// 返回一个boolean值来表明是否需要处理url,false不处理,返回当前的浏览器的Activity来处理url
            }

            @Override
            public void onPageStarted(WebView view, String s, Bitmap bitmap) {
                // Recorded at load start so that a bridge call made while a new page loads is
                // judged by the new URL, not the one before it.
                currentPageUrl = s;
                super.onPageStarted(view, s, bitmap);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Log.i("打印日志","网页加载失败");
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // Set again when loading ends, so the value matches the page that actually
                // finished.
                currentPageUrl = s;
                // A finished page on payHost gets the order JSON. A page on any other host gets
                // nothing.
                if (!isPayPage(s)) {
                    return;
                }
                Gson gson = new Gson();
                String jsonStr = gson.toJson(bean);
                Log.i("sssswebview",bean.getName());
                // Runs on every finished pay-host page, so a reload or in-host navigation sends
                // the data again.
                YYZZT_GetUserData(jsonStr);
            }
        });
        webView.setWebChromeClient(new WebChromeClient(){

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar hides and the progress dialog is dismissed. Any other value shows
                // the bar at that percentage.
                if (newProgress == 100) {
                    mProgressBar.setVisibility(View.GONE);//加载完网页进度条消失
                   Log.i("打印日志","加载完成");
                   hideProgressDialog();
                } else {
                    mProgressBar.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                    mProgressBar.setProgress(newProgress);//设置进度值
                }

            }
        });
    }


    /**
     * Returns false if either value is null or the URL has no host. Hosts that differ only in
     * letter case still match.
     */
    private boolean isPayPage(String pageUrl) {
        if (pageUrl == null || payHost == null) {
            return false;
        }
        return payHost.equalsIgnoreCase(Uri.parse(pageUrl).getHost());
    }

    /**
     *  传递数据
     */
    public void YYZZT_GetUserData(String jsonStr){
        //方法名和参数跟js的一样
        webView.evaluateJavascript("javascript:YYZZT_AnotherOrder_Pay('"+jsonStr+"')", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {
                Log.i("sssadadasds",s);
            }
        });

    }



    private class JsInterface {
        private Context mContext;

        public JsInterface(Context context) {
            this.mContext = context;
        }

        @JavascriptInterface
        public void YYZZT_UserData(String name) {
        }

        /**
         * 支付宝
         */
    @JavascriptInterface
    public void YYZZT_Alipay(String repson){
        // Same gate as the WeChat method: the call is ignored unless the WebView currently shows a
        // pay-host page.
        if (!isPayPage(currentPageUrl)) {
            return;
        }
        Log.i("sssss", "YYZZT_Alipay: "+repson);
        JSONObject dataJson = CommonUtil.parseToJSONObj(repson);
        JSONObject resultsJO = dataJson.optJSONObject("results");
        // Expects the shape {"results":{"sigContent":...}}. A missing results object or an empty
        // sigContent leads to the error toast.
        String sigContent = resultsJO != null ? resultsJO.optString("sigContent") : null;
        if (TextUtils.isEmpty(sigContent)){
            Toast.makeText(getContext(), "服务器返回支付信息有误！", Toast.LENGTH_SHORT).show();
        }else {
            final Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    // PayTask blocks until the user leaves the Alipay flow, so it runs on the
                    // worker thread started below. Passing true makes the SDK show its own loading
                    // view.
                    PayTask alipay = new PayTask(WebViewPayActivity.this);
                    Map<String, String> result = alipay.payV2(sigContent, true);
                    Log.i("msp", result.toString());
                    // Sends the result map to mHandler as what=1. mHandler was created with the
                    // activity, so handleMessage runs on the main looper.
                    Message msg = mHandler.obtainMessage();
                    msg.what = 1;
                    msg.obj = result;
                    msg.sendToTarget();
                }
            };

            // 必须异步调用
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }

    /**
     * 微信
     */
    @JavascriptInterface
    public void YYZZT_WeChatPay(String repson){
        if (!isPayPage(currentPageUrl)) {
            return;
        }
        Log.i("sssss", "YYZZT_WeChatPay: "+repson);
        JSONObject dataJson = CommonUtil.parseToJSONObj(repson);
        JSONObject resultsJO = dataJson.optJSONObject("results");
        if (null != resultsJO) {
           // Stores status "3" and the work order number before the request is sent. "3" is the
           // same status that onReceiveMsg checks for.
           SharedPreferenceUtil.saveWechatCheckPay(getContext(),"wechatStatu","3","workOrderNumber",resultsJO.optString("workOrderNumber"));
            PayReq req = new PayReq();
            // Each field comes from the lowercase JSON key of the same meaning. A missing key
            // becomes an empty string through optString.
            req.appId = resultsJO.optString("appid");
            req.partnerId = resultsJO.optString("partnerid");
            req.prepayId = resultsJO.optString("prepayid");
            req.nonceStr = resultsJO.optString("noncestr");
            req.timeStamp = resultsJO.optString("timestamp");
            req.packageValue = resultsJO.optString("package");
            req.sign = resultsJO.optString("sign");
            Log.i("ssss", resultsJO.toString());
            // The WeChat result is not returned here. Nothing else happens in this method once the
            // request is sent.
            BaseApp.api.sendReq(req);
        }
    }


    }





    /**
     * Handles only what=1 messages, which carry the Alipay result map. Any other value falls
     * through to default and is ignored.
     */
    public Handler mHandler = new Handler(){
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    final String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    final String memo = payResult.getMemo();
                    // Closes the page's loading indicator for every Alipay outcome, before any
                    // dialog appears.
                    webView.evaluateJavascript("javascript:YYZZT_ClosePayLoding()", new ValueCallback<String>() {

                        @Override
                        public void onReceiveValue(String s) {
                            Log.i("sssadadasds",s);
                        }
                    });
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                //支付成功
                                getCheckSign(resultInfo);
                                // Success shows fixed text, while the cancel branch below shows
                                // the SDK memo.
                                showAlertDialog("支付结果", "支付成功", "确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                            }
                        });
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                //支付取消
                                getCheckSign(resultInfo);
                                showAlertDialog("支付结果", memo, "确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });

                            }
                        });
                    }else{
                        // Any other status skips the signature check. The dialog shows the memo,
                        // or a generic failure text when the memo is empty.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                             if (memo.equals("")){
                                 showAlertDialog("支付结果", "支付失败", "确定", new DialogInterface.OnClickListener() {
                                     @Override
                                     public void onClick(DialogInterface dialog, int which) {
                                         dialog.dismiss();
                                     }
                                 });
                             }else {
                                 showAlertDialog("支付结果", memo, "确定", new DialogInterface.OnClickListener() {
                                     @Override
                                     public void onClick(DialogInterface dialog, int which) {
                                         dialog.dismiss();
                                     }
                                 });
                             }
                            }
                        });
                    }
                    break;
                }
                default:
                    break;
            }
        };
    };




    /**
     * AES-encrypts the synchronous result with EncryptUtil and posts it through HttpRequest, with
     * BaseActivity's handler receiving the reply. Any exception is only printed, so the result
     * dialog shown by the caller still appears.
     */
    private void getCheckSign(String content) {
        JSONObject json = new JSONObject();
        try {
            String Encrypt = EncryptUtil.EnAES(content);
            HttpRequest.getInstance().getCheckSign(Encrypt, getHandler());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @OnClick(R.id.my_orders_backIv)
    void my_orders_backIv() {
        // Closing here leads to onDestroy, which unregisters from EventBus and releases the
        // WebView.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 解除注册
        EventBus.getDefault().unregister(this);
        // 释放webview
        if (webView != null) {
            webView.destroy();
            webView.clearHistory();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(WechatPayCloseLodingBean message) {
            // Only status "3", the value stored when a WeChat payment starts, closes the
            // indicator. It runs on the main thread, as evaluateJavascript needs.
            if(message.getWechatStatus().equals("3")){
                webView.evaluateJavascript("javascript:YYZZT_ClosePayLoding()", new ValueCallback<String>() {

                    @Override
                    public void onReceiveValue(String s) {
                        Log.i("sssadadasds",s);
                    }
                });
            }
    }
}
