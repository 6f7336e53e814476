/*
 * Hosts the shop cart web page in a Tencent SDK WebView and bridges it to native user data and
 * payments. The page is loaded with a JavaScript bridge named AndroidWebView. Once a page on the
 * shop host finishes loading, the stored user profile is pushed into it as a JSON string. The page
 * calls back into the bridge to close the screen or to start an Alipay or WeChat payment, and both
 * payment paths first check that the last page URL is on the shop host. Alipay runs on a worker
 * thread and reports through mHandler, which closes the page's loading overlay and shows the
 * result, while the WeChat path waits for an EventBus message with status "3" to close the
 * overlay.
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
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ProgressBar;
import android.widget.Toast;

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

public class NewShoppingCartActivity extends BaseActivity {
    private ProgressBar mProgressBar;
    private WebSettings webSettings;
    private WebView webView;
    /**
     * Last URL reported by onPageStarted or onPageFinished, which the payment bridge methods test
     * with isTrustedUrl. It is volatile so that a write from the WebView callbacks is seen by the
     * bridge methods, which may run on another thread.
     */
    private volatile String currentPageUrl;

    @Override
    public int rootViewRes() {return R.layout.activity_webview_shop_cart;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets onReceiveMsg receive WeChat pay events; onDestroy undoes this registration.
        EventBus.getDefault().register(this);
        // The dialog stays up until onProgressChanged reports 100.
        showProgressDialog("加载数据中...");
        mProgressBar = findViewById(R.id.progressBar1);
        webView = findViewById(R.id.tencent_webview);

        loadUrl("http://shop.example/mall/yunShopWorkOrder2/index.html#/cart");
    }


    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void loadUrl(String url) {
        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true); //支持js
        webView.setHorizontalScrollBarEnabled(false);//是否显示横向滚动条  false = 不显示 ; true = 显示
        webView.setVerticalScrollBarEnabled(false);//是否显示竖向滚动条  false = 不显示 ; true = 显示
        webSettings.setDefaultTextEncodingName("utf-8");//网页编码方式utf-8
        webSettings.setAppCacheEnabled(true);// 设置缓存 ;
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        webSettings.setDomStorageEnabled(true);

        // Registered before loadUrl so that the first page can already reach the bridge; each
        // @JavascriptInterface method of JsInterface becomes callable as AndroidWebView.<name>
        // from any page loaded in this view.
        webView.addJavascriptInterface(new JsInterface(getApplicationContext()), "AndroidWebView");

        // 加载需要显示的网页
        webView.loadUrl(url);

        // 设置Web视图
        webView.setWebViewClient(new WebViewClient() {
            //URL重定向
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation, whatever its host, is loaded inside this WebView; returning
                // true stops the default handling.
                view.loadUrl(url); // 根据传入的参数再去加载新的网页
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap bitmap) {
                // Recording the URL at start means that while a new page loads, payment calls are
                // judged against the incoming page rather than the previous one.
                currentPageUrl = url;
                super.onPageStarted(view, url, bitmap);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Log.i("打印日志", "网页加载失败");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                currentPageUrl = url;
                if (!isTrustedUrl(url)) {
                    return;
                }

                // Most fields are read by key from the stored check-org preferences, while mobile
                // and user id come from the stored user info object.
                WebViewBean bean = new WebViewBean();
                bean.setIdNumber(SharedPreferenceUtil.getqinshuCheckOrg(getApplicationContext(), "idNumber"));
                bean.setName(SharedPreferenceUtil.getqinshuCheckOrg(getApplicationContext(), "name"));
                bean.setOrgCode(SharedPreferenceUtil.getqinshuCheckOrg(getApplicationContext(), "orgCode"));
                bean.setOrgId(SharedPreferenceUtil.getqinshuCheckOrg(getApplicationContext(), "orgId"));
                bean.setMobile(SharedPreferenceUtil.getUserInfo(getApplicationContext()).getMobile());
                bean.setUserId(SharedPreferenceUtil.getUserInfo(getApplicationContext()).getUserId());
                bean.setHomeCareRegistrationId(SharedPreferenceUtil.getqinshuCheckOrg(getApplicationContext(), "homeCareRegistrationId"));

                Gson gson = new Gson();
                String s1 = gson.toJson(bean);

                Log.i("sssswebview", bean.getName());
                YYZZT_GetUserData(s1);
            }

        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int num) {
                // At 100 the load is complete, so the bar and the dialog opened in onCreate are
                // both hidden; any lower value shows the bar at that percentage.
                if (num == 100) {
                    mProgressBar.setVisibility(View.GONE);//加载完网页进度条消失
                    Log.i("打印日志", "加载完成");
                    hideProgressDialog();
                } else {
                    mProgressBar.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                    mProgressBar.setProgress(num);//设置进度值
                }
            }

        });
    }

    /**
     * Calls the page's global YYZZT_GetUserData with the JSON text as its single argument.
     * JSONObject.quote turns {"name":"A"} into the literal "{\"name\":\"A\"}", so the page
     * receives a string it must parse itself. The callback only logs the function's return value.
     */
    @SuppressLint("JavascriptInterface")
    public void YYZZT_GetUserData(String jsonStr) {
        // 作为转义后的JS字符串字面量传入，防止注入
        webView.evaluateJavascript("javascript:YYZZT_GetUserData(" + JSONObject.quote(jsonStr) + ")", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {
                Log.i("sssadadasds", s);
            }
        });
    }

    /**
     * Object exposed to page script as AndroidWebView; its methods are entered from page
     * JavaScript, not from the activity's own code.
     */
    private class JsInterface {
        private Context mContext;

        public JsInterface(Context context) {
            this.mContext = context;
        }

        @JavascriptInterface
        public void YYZZT_UserData(final String str) {
        }

        /**
         * 页面关闭&返回上一页
         */
        @JavascriptInterface
        public void YYZZT_CloseActivity() {
            // Leaving by the page's request is the way out of this screen, because onKeyDown
            // consumes the back key.
            NewShoppingCartActivity.this.finish();
        }

        /**
         * 支付宝支付
         */
        @JavascriptInterface
        public void YYZZT_Alipay(String repson) {
            // The check looks at the page URL, not at the caller. A null URL (no page started yet)
            // or another host makes the call do nothing.
            if (!isTrustedUrl(currentPageUrl)) {
                return;
            }
            Log.i("sssss", "YYZZT_Alipay: " + repson);
            JSONObject jsonObjectJO = CommonUtil.parseToJSONObj(repson);
            // optJSONObject gives null when "results" is missing or not an object, and sigContent
            // is then null; optString gives "" for a missing key. Both cases end in the error
            // toast.
            JSONObject resultsJO = jsonObjectJO.optJSONObject("results");

            final String sigContent = resultsJO != null ? resultsJO.optString("sigContent") : null;//支付参数
            if (sigContent != null && !sigContent.equals("")) {


                // payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result
                // map is sent to mHandler with what = 1, which equals SDK_PAY_FLAG, so the UI work
                // happens there.
                final Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(NewShoppingCartActivity.this);
                        Map<String, String> result = alipay.payV2(sigContent, true);
                        Log.i("msp", result.toString());
                        Message msg = mHandler.obtainMessage();
                        msg.what = 1;
                        msg.obj = result;
                        msg.sendToTarget();
                    }
                };

                Thread payThread = new Thread(payRunnable);
                payThread.start();
            } else {
                Toast.makeText(NewShoppingCartActivity.this, "服务器返回支付信息有误！", Toast.LENGTH_SHORT).show();
            }


        }

        /**
         * 微信支付
         */
        @JavascriptInterface
        public void YYZZT_WeChatPay(String repson) {
            if (!isTrustedUrl(currentPageUrl)) {
                return;
            }
            Log.i("sssss", "YYZZT_WeChatPay: " + repson);
            JSONObject jsonObjectJO = CommonUtil.parseToJSONObj(repson);
            JSONObject resultsJO = jsonObjectJO.optJSONObject("results");


            // Without a results object, nothing happens and no message is shown.
            if (resultsJO != null) {

                // Stored before sendReq so that status "3" and the work order number are in place
                // before the WeChat flow starts; onReceiveMsg reacts to that same "3".
                SharedPreferenceUtil.saveWechatCheckPay(NewShoppingCartActivity.this, "wechatStatu", "3", "workOrderNumber", resultsJO.optString("workOrderNumber"));

                // Each field is copied as a string, and a missing key becomes "" rather than null.
                PayReq req = new PayReq();
                req.appId = resultsJO.optString("appid");
                req.partnerId = resultsJO.optString("partnerid");
                req.prepayId = resultsJO.optString("prepayid");
                req.nonceStr = resultsJO.optString("noncestr");
                req.timeStamp = resultsJO.optString("timestamp");
                req.packageValue = resultsJO.optString("package");
                req.sign = resultsJO.optString("sign");

                Log.i("ssss", resultsJO.toString());
                BaseApp.api.sendReq(req);
            }

        }
    }

    private static final int SDK_PAY_FLAG = 1;
    /**
     * Created with no Looper argument while the activity is being constructed on the main thread,
     * so messages sent from the pay thread are handled on the UI thread.
     */
    public Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // The page's pay loading overlay is closed first, whatever the outcome.
                    webView.evaluateJavascript("javascript:YYZZT_ClosePayLoding()", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {
                            Log.i("sssadadasds", s);
                        }
                    });
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知
                     */
                    final String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    final String resultStatus = payResult.getResultStatus();
                    final String memo = payResult.getMemo();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // On success the raw result is sent for server-side signature
                                // checking before the dialog appears. getCheckSign catches its own
                                // errors, so the success dialog shows either way.
                                getCheckSign(resultInfo);

                                showAlertDialog("支付结果","支付成功", "确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                            }
                        });
                    } else if (TextUtils.equals(resultStatus, "6001")) { // 判断resultStatus 为非"9000"则代表可能支付失败
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Status 6001 uses the SDK's memo text as the dialog message.
                                showAlertDialog("支付结果",memo, "确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                            }
                        });
                    } else {
                        // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // An empty memo falls back to a generic failure text.
                                if (memo.equals("")) {
                                    showAlertDialog("支付结果", "支付失败",  "确定", new DialogInterface.OnClickListener() {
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
        }
    };

    private boolean isTrustedUrl(String url) {
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        return "shop.example".equalsIgnoreCase(uri.getHost());
    }

    private void getCheckSign(String content) {
        JSONObject jsonObjectJO = new JSONObject();

        try {
            // The pay result text is AES-encrypted by EncryptUtil and posted with the activity's
            // handler, which receives the reply; any exception is only printed.
            String Encrypt = EncryptUtil.EnAES(content);

            HttpRequest.getInstance().getCheckSign(Encrypt, getHandler());

        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        // The null check covers the case where the view was never found.
        if (webView != null) {
            webView.destroy();
            webView.clearHistory();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(WechatPayCloseLodingBean message) {
        // Only status "3", the value YYZZT_WeChatPay stores, closes the overlay; other statuses
        // are ignored.
        if (message.getWechatStatus().equals("3")) {
            webView.evaluateJavascript("javascript:YYZZT_ClosePayLoding()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {
                    Log.i("sssadadasds", s);
                }
            });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and does nothing, so leaving depends on the page calling
        // YYZZT_CloseActivity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

}
