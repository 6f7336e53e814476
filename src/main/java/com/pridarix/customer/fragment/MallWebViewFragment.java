/*
 * Hosts a mall web page in a Tencent X5 WebView and connects it to native Alipay and WeChat
 * payment. Loading the page sets up the WebView and exposes JsInterface to scripts. After each
 * finished page on the mall host, the stored user profile is pushed into the page as JSON. The
 * page starts payments through the bridge. Alipay runs on a worker thread and reports back through
 * mHandler, while WeChat completion arrives as an EventBus event in onEvent. The shared fields
 * mallHost and currentPageUrl decide whether a bridge call is acted on: it must come while a page
 * on the same host as the first URL is loaded.
 */
package com.pridarix.customer.fragment;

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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.pridarix.customer.base.BaseFragment;
import com.pridarix.customer.model.WechatPayCloseLodingBean;
import com.pridarix.customer.net.HttpRequest;
import com.pridarix.customer.response.WebViewBean;
import com.pridarix.customer.util.CommonUtil;
import com.pridarix.customer.util.EncryptUtil;
import com.pridarix.customer.util.SharedPreferenceUtil;
import com.pridarix.customer.wxapi.WXPayEntryActivity;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class MallWebViewFragment extends BaseFragment {
    /**
     * Message code that marks an Alipay result posted to mHandler; it is the only case mHandler
     * handles.
     */
    private static final int SDK_PAY_FLAG = 1;

    private View homeView;
    @BindView(R.id.tencent_webview)
    WebView webView;
    @BindView(R.id.progressBar1)
    ProgressBar mProgressBar;
    private WebSettings webSettings;
    /**
     * Host of the URL first passed to loadUrl; isMallPage compares every page URL against it.
     */
    private String mallHost;
    /**
     * Written by the WebViewClient callbacks and read inside the JavascriptInterface methods,
     * which the WebView may call off the UI thread, so volatile keeps the latest value visible
     * there.
     */
    private volatile String currentPageUrl;

    @Override
    public int rootViewRes() {
        return 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops onEvent from reaching this fragment after it is destroyed.
        EventBus.getDefault().unregister(this);
        if (webView != null) {
            webView.destroy();
            webView.clearHistory();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        homeView = inflateView(R.layout.fragment_mall_webview);
        // onCreateView can run again for the same instance while registration lasts until
        // onDestroy, and EventBus throws if an already registered subscriber registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ButterKnife.bind(this, homeView);
        // The dialog stays up until onProgressChanged reports 100.
        showProgressDialog("加载界面数据中...");
        loadUrl("http://mall.example/shop/yunShopWorkOrder2/index.html");
        return homeView;
    }

    /**
     * Configures the WebView, exposes the bridge, starts loading url and installs the clients that
     * feed user data and progress back into this fragment.
     */
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void loadUrl(String url) {
        // For the URL used in onCreateView, this gives "mall.example"; any page on another host
        // then gets no user data and no payment handling.
        mallHost = Uri.parse(url).getHost();
        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.setHorizontalScrollBarEnabled(false);//水平不显示
        webView.setVerticalScrollBarEnabled(false); //垂直不显示
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
        webSettings.setAppCacheEnabled(true);//开启缓存
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);//使页面优先加载
        webSettings.setDomStorageEnabled(true);
        // Scripts reach the bridge as the global object AndroidWebView, for example
        // AndroidWebView.YYZZT_Alipay(json).
        webView.addJavascriptInterface(new MallWebViewFragment.JsInterface(getActivity()), "AndroidWebView");
        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads every clicked link in this same WebView and returns true so no external
                // browser is opened.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String s, Bitmap bitmap) {
                // Updated at start and again at finish, so bridge checks use the page that is
                // loading, not the one being left.
                currentPageUrl = s;
                super.onPageStarted(view, s, bitmap);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Log.i("打印日志", "网页加载失败");
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                currentPageUrl = s;
                // Pages off mallHost return here before any stored profile values are read or
                // sent.
                if (!isMallPage(s)) {
                    return;
                }

                WebViewBean webViewBean = new WebViewBean();

                webViewBean.setIdNumber(SharedPreferenceUtil.getqinshuCheckOrg(getActivity(), "idNumber"));
                webViewBean.setName(SharedPreferenceUtil.getqinshuCheckOrg(getActivity(), "name"));
                webViewBean.setOrgCode(SharedPreferenceUtil.getqinshuCheckOrg(getActivity(), "orgCode"));
                webViewBean.setOrgId(SharedPreferenceUtil.getqinshuCheckOrg(getActivity(), "orgId"));
                webViewBean.setMobile(SharedPreferenceUtil.getUserInfo(getActivity()).getMobile());
                webViewBean.setUserId(SharedPreferenceUtil.getUserInfo(getActivity()).getUserId());
                webViewBean.setHomeCareRegistrationId(SharedPreferenceUtil.getqinshuCheckOrg(getActivity(), "homeCareRegistrationId"));
                Gson gson = new Gson();
                // The bean's fields come from stored org and user info and are serialized into one
                // JSON string.
                String data = gson.toJson(webViewBean);
                Log.i("sssswebview", webViewBean.getName());
                // The JSON is placed between single quotes as the argument to the page's global
                // YYZZT_GetUserData function.
                YYZZT_GetUserData(data);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 both the inline bar and the dialog from onCreateView are hidden; any
                // lower value shows the bar with that progress.
                if (newProgress == 100) {
                    mProgressBar.setVisibility(View.GONE);
                    Log.i("打印日志", "加载完成");
                    hideProgressDialog();
                } else {
                    mProgressBar.setVisibility(View.VISIBLE);
                    mProgressBar.setProgress(newProgress);
                }
            }
        });
    }

    /**
     * Returns false if either URL or host is null, and also for a URL with no host, since
     * equalsIgnoreCase(null) is false. The comparison ignores case, so "MALL.example" matches
     * "mall.example".
     */
    private boolean isMallPage(String pageUrl) {
        if (pageUrl == null || mallHost == null) {
            return false;
        }
        return mallHost.equalsIgnoreCase(Uri.parse(pageUrl).getHost());
    }

    /**
     * Calls the page function with the serialized profile; the callback only logs what the script
     * returns.
     */
    public void YYZZT_GetUserData(String userInfo) {
        webView.evaluateJavascript("javascript:YYZZT_GetUserData('" + userInfo + "')", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                //此处为 js 返回的结果
                Log.i("sssadadasds", value);
            }

        });

    }

    private class JsInterface {
        private Context mContext;

        public JsInterface(Context mContext) {
            this.mContext = mContext;
        }

        @JavascriptInterface
        public void YYZZT_UserData(String useriInfo) {

        }

        @JavascriptInterface
        public void YYZZT_Alipay(String jsonstr) {
            // A call made while a page off mallHost is loaded is ignored without any message.
            if (!isMallPage(currentPageUrl)) {
                return;
            }
            Log.i("sssss", "YYZZT_Alipay: " + jsonstr);
            // Expects a JSON object with a "results" object whose "sigContent" holds the signed
            // order string for PayTask. optString returns "" for a missing key, so only a missing
            // results object gives null, and both cases reach the toast.
            JSONObject results = CommonUtil.parseToJSONObj(jsonstr).optJSONObject("results");
            String orderInfo = results != null ? results.optString("sigContent") : null;
            if (orderInfo != null && !orderInfo.equals("")) {
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // payV2 blocks until the payment screen closes, which is why it runs on
                        // its own thread; true asks the SDK to show its loading view.
                        PayTask alipay = new PayTask(getActivity());
                        Map<String, String> result = alipay.payV2(orderInfo, true);
                        Log.i("msp", result.toString());
                        // The result map goes through mHandler, which was created on the
                        // fragment's construction thread, so handleMessage does not run on this
                        // worker thread.
                        Message msg = mHandler.obtainMessage();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        msg.sendToTarget();
                    }
                };
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            } else {
                Toast.makeText(getActivity(), "服务器返回支付信息有误！", Toast.LENGTH_SHORT).show();
            }
        }

        @JavascriptInterface
        public void YYZZT_WeChatPay(String jsonstr) {
            if (!isMallPage(currentPageUrl)) {
                return;
            }
            Log.i("sssss", "YYZZT_WeChatPay: " + jsonstr);
            JSONObject results = CommonUtil.parseToJSONObj(jsonstr).optJSONObject("results");
            if (results != null) {
                // Saves the status "1" and the work order number in preferences before WeChat is
                // launched.
                SharedPreferenceUtil.saveWechatCheckPay(getActivity(), "wechatStatu", "1", "workOrderNumber", results.optString("workOrderNumber"));
                // 启动微信支付
                PayReq request = new PayReq();
                // Each PayReq field is copied from the lowercase key of the same meaning; a
                // missing key becomes "" rather than null.
                request.appId = results.optString("appid");
                request.partnerId = results.optString("partnerid");
                request.prepayId = results.optString("prepayid");
                request.nonceStr = results.optString("noncestr");
                request.timeStamp = results.optString("timestamp");
                request.packageValue = results.optString("package");
                request.sign = results.optString("sign");
                Log.i("ssss", results.toString());
                // Hands the request to the WeChat app; completion comes back later through
                // onEvent, not here.
                BaseApp.api.sendReq(request);
            }
        }
    }

    /**
     * Handles the Alipay result map sent by YYZZT_Alipay's worker thread and turns its status into
     * a page update and a dialog.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // Closes the page's payment loading indicator first, whatever the outcome.
                    webView.evaluateJavascript("javascript:YYZZT_ClosePayLoding()", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            //此处为 js 返回的结果
                            Log.i("sssadadasds", value);
                        }

                    });
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    final String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    final String memo = payResult.getMemo();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                getCheckSign(resultInfo);
                                showAlertDialog("支付结果", "支付成功", "确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });

                            }
                        });
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        // 用户中途取消
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showAlertDialog("支付结果", memo, "确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                            }
                        });
                    } else {
                        // 其它值判断为支付失败
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                // An empty memo falls back to the generic failure text; otherwise
                                // the SDK's memo is shown as the message.
                                if (memo.equals("")) {
                                    showAlertDialog("支付结果", "支付失败", "确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    });
                                } else {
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
            }
        }
    };

    /**
     * 支付宝验签
     */
    private void getCheckSign(String paramString) {
        JSONObject object = new JSONObject();

        try {
            // The result string is AES-encrypted with EncryptUtil before it is sent, and the
            // response goes to the handler from getHandler. Any exception is only printed, so the
            // success dialog still appears.
            paramString = EncryptUtil.EnAES(paramString);

            HttpRequest.getInstance().getCheckSign(paramString, getHandler());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * MAIN mode delivers the event on the UI thread, where the WebView and the activity may be
     * touched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) //在ui线程执行
    public void onEvent(WechatPayCloseLodingBean wechatPayCloseLodingBean) {
        // Only status "1" is acted on: it closes the WeChat result activity and then tells the
        // page to close its payment loading indicator.
        if (wechatPayCloseLodingBean.getWechatStatus().equals("1")) {
            WXPayEntryActivity.instance.finish();
            webView.evaluateJavascript("javascript:YYZZT_ClosePayLoding()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    //此处为 js 返回的结果
                    Log.i("sssadadasds", value);
                }

            });

        }
    }

}
