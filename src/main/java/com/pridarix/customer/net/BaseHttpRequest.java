/*
 * Runs HTTP calls on a small thread pool and hands each response string back to the caller through
 * an Android Handler. Each request method picks a base address (URL.getHttpUrl() or one of the
 * NEW_URL constants it inherits from URL) and appends the servlet path and, for GETs, a ready-made
 * query string. It then calls the matching HttpUtils method on a pool thread, where the blocking
 * network work happens. The reply becomes a Message whose what field is params.getCmd() and whose
 * obj is the response text. At most two requests run at once; others wait in the executor's queue,
 * and replies can arrive in any order.
 */
package com.pridarix.customer.net;

import android.os.Handler;
import android.os.Message;

import com.pridarix.customer.util.LogUtil;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BaseHttpRequest extends URL {
    public static final String TAG = BaseHttpRequest.class.getCanonicalName();
    /**
     * Each instance owns its own pool of threadNum (2) threads, built when the object is created;
     * reading threadNum here works although it is declared below, because a static constant is set
     * before any instance field.
     */
    public ExecutorService pool = Executors.newFixedThreadPool(threadNum);
    public static final int threadNum = 2;

    /*
     * 发送请求
     */
    protected void request(final String servlet, final HttpParameters params, final Handler handler) {
        // The pool normally already exists from its initializer; this check rebuilds it only if
        // the field was set to null, and the same check opens every request method.
        if (pool == null) {
            pool = Executors.newFixedThreadPool(threadNum);
        }
        pool.execute(new Runnable() {
            @Override
            public void run() {
                String url = URL.getHttpUrl() + servlet;
                // openPostUrl encodes params and posts them as a json= form body to the default
                // base address; the text that comes back is the server body, an error JSON with
                // code 408 or -200, or an empty string.
                String json = HttpUtils.openPostUrl(URL.getHttpUrl() + servlet, params);
                LogUtil.i("返回json -> " + json);
                // Tagging the Message with the command code lets one Handler serve many request
                // types; sendToTarget queues it on the Handler's own thread, so code there can
                // read obj. A null handler throws here on the pool thread and no reply is sent.
                Message msg = handler.obtainMessage(params.getCmd());
                msg.obj = json;
                msg.sendToTarget();
            }
        });
    }

    /*
     * 发送请求
     */
    protected void requestPostEncypt(final String servlet, String stringParams,final HttpParameters params, final Handler handler) {
        if (pool == null) {
            pool = Executors.newFixedThreadPool(threadNum);
        }
        pool.execute(new Runnable() {
            @Override
            public void run() {
                // The body is stringParams exactly as given, not an encoding of params; params
                // only supplies the command code for the reply.
                String json = HttpUtils.openPostUrl4(URL.getHttpUrl() + servlet,  stringParams,params);
                LogUtil.i("返回json -> " + json);
                Message msg = handler.obtainMessage(params.getCmd());
                msg.obj = json;
                msg.sendToTarget();
            }
        });
    }

    /*
     * 发送请求
     */
    protected void request2(final String servlet, final HttpParameters params, final Handler handler) {
        if (pool == null) {
            pool = Executors.newFixedThreadPool(threadNum);
        }
        pool.execute(new Runnable() {
            @Override
            public void run() {
                // openPostUrl2 posts only the value stored under the key json, as json=<value>,
                // instead of the whole encoded parameter set.
                String json = HttpUtils.openPostUrl2(URL.getHttpUrl() + servlet, params);
                LogUtil.i("返回json -> " + json);
                Message msg = handler.obtainMessage(params.getCmd());
                msg.obj = json;
                msg.sendToTarget();
            }
        });
    }

    /*
     * Get发送请求
     */
    protected void requestYyqGetType(final String servlet,final  String string_params, final HttpParameters params, final Handler handler) {
        if (pool == null) {
            pool = Executors.newFixedThreadPool(threadNum);
        }
        pool.execute(new Runnable() {
            @Override
            public void run() {
                // GET against the NEW_URL1 base; string_params is appended as-is, so it must
                // already carry any ? and URL encoding. A non-200 status yields an empty string
                // rather than an error JSON.
                String json = HttpUtils.openGetURL(NEW_URL1 + servlet + string_params);
                LogUtil.i("返回json -> " + json);
                Message msg = handler.obtainMessage(params.getCmd());
                msg.obj = json;
                msg.sendToTarget();
            }
        });
    }


    protected void requestYyqGetType1111(final String servlet, final String string_params, final HttpParameters params, final Handler handler) {
        if (pool == null) {
            pool = Executors.newFixedThreadPool(threadNum);
        }
        pool.execute(new Runnable() {
            @Override
            public void run() {
                // The base address is written here instead of coming from URL, so this call
                // reaches that one host whatever server the other methods are configured for.
                String json = HttpUtils.openGetURL("http://192.168.16.39:8081/" + servlet + string_params);
                LogUtil.i("返回json -> " + json);
                Message msg = handler.obtainMessage(params.getCmd());
                msg.obj = json;
                msg.sendToTarget();
            }
        });
    }

    /*
     * 获取Dictionaries项目的数据
     */
    protected void requestDictionariesGetType( final String servlet, final String string_params, final HttpParameters params, final Handler handler) {
        if (pool == null) {
            pool = Executors.newFixedThreadPool(threadNum);
        }
        pool.execute(new Runnable() {
            @Override
            public void run() {
                // Same GET pattern as above, against the NEW_URL5 base.
                String json = HttpUtils.openGetURL(NEW_URL5 + servlet + string_params);
                LogUtil.i("返回json -> " + json);
                Message msg = handler.obtainMessage(params.getCmd());
                msg.obj = json;
                msg.sendToTarget();
            }
        });
    }

    /*
     * Get发送请求
     */
    protected void requestYunGetType(final String servlet, final String string_params, final HttpParameters params, final Handler handler) {
        if (pool == null) {
            pool = Executors.newFixedThreadPool(threadNum);
        }
        pool.execute(new Runnable() {
            @Override
            public void run() {
                // GET against the NEW_URL base, query string appended unchanged.
                String json = HttpUtils.openGetURL(NEW_URL + servlet + string_params);
                LogUtil.i("返回json -> " + json);
                Message msg = handler.obtainMessage(params.getCmd());
                msg.obj = json;
                msg.sendToTarget();
            }
        });
    }

    /*
     * Get项目health发送请求
     */
    protected void requestTypeHealthGet(final String servlet,final  String stringParams,final HttpParameters params, final Handler handler) {
        if (pool == null) {
            pool = Executors.newFixedThreadPool(threadNum);
        }
        pool.execute(new Runnable() {
            @Override
            public void run() {
                // GET against the NEW_URL2 base; stringParams is appended without encoding.
                String json = HttpUtils.openGetURL(NEW_URL2 + servlet + stringParams);
                LogUtil.i("返回json -> " + json);
                Message msg = handler.obtainMessage(params.getCmd());
                msg.obj = json;
                msg.sendToTarget();
            }
        });
    }

    /*
     * post项目health发送请求
     */
    protected void requestTypeHealthPost(final String servlet, String stringParams, final HttpParameters params, final Handler handler) {
        if (pool == null) {
            pool = Executors.newFixedThreadPool(threadNum);
        }
        pool.execute(new Runnable() {
            @Override
            public void run() {
                // POST to the NEW_URL2 base with stringParams written verbatim as the body.
                String json = HttpUtils.openPostUrl4(NEW_URL2 + servlet, stringParams, params);
                LogUtil.i("返回json -> " + json);
                Message msg = handler.obtainMessage(params.getCmd());
                msg.obj = json;
                msg.sendToTarget();
            }
        });
    }


    /*
  * post项目security发送请求
  */
    protected void requestTypeSecurityPost(final String servlet, String stringParams, final HttpParameters params, final Handler handler) {
        if (pool == null) {
            pool = Executors.newFixedThreadPool(threadNum);
        }
        pool.execute(new Runnable() {
            @Override
            public void run() {
                // POST to the NEW_URL4 base, body taken as-is from stringParams.
                String json = HttpUtils.openPostUrl4(URL.NEW_URL4 + servlet, stringParams, params);
                LogUtil.i("返回json -> " + json);
                Message msg = handler.obtainMessage(params.getCmd());
                msg.obj = json;
                msg.sendToTarget();
            }
        });
    }

    /*
 * get项目security发送请求
 */
    protected void requestTypeSecurityGet(final String servlet, final String stringParams, final HttpParameters params, final Handler handler) {
        if (pool == null) {
            pool = Executors.newFixedThreadPool(threadNum);
        }
        pool.execute(new Runnable() {
            @Override
            public void run() {
                // GET against the NEW_URL4 base with the query string appended as given.
                String json = HttpUtils.openGetURL(URL.NEW_URL4 + servlet + stringParams);
                LogUtil.i("返回json -> " + json);
                Message msg = handler.obtainMessage(params.getCmd());
                msg.obj = json;
                msg.sendToTarget();
            }
        });
    }

    /*
     * 上传文件
     */
    protected void uploadFile(final String servlet, final HttpParameters params, final Map<String, File> files, final Handler handler) {
        if (pool == null) {
            pool = Executors.newFixedThreadPool(threadNum);
        }
        pool.execute(new Runnable() {
            @Override
            public void run() {
                // Sends a multipart form: each entry of params.getBundleParams() becomes a text
                // field and each map entry a file part named by its key. Any failure comes back as
                // a -200 error JSON rather than an exception.
                String json = HttpUtils.uploadFile(URL.getHttpUrl() + servlet, params.getBundleParams(), files);
                LogUtil.i("返回json -> " + json);
                Message msg = handler.obtainMessage(params.getCmd());
                msg.obj = json;
                msg.sendToTarget();
            }
        });
    }

    /*
     * 上传文件
     */
    protected void uploadFile2(final String servlet, final HttpParameters params, final Map<String, File> files) {
        if (pool == null) {
            pool = Executors.newFixedThreadPool(threadNum);
        }
        pool.execute(new Runnable() {
            @Override
            public void run() {
                // Unlike uploadFile, the outcome is only logged; no Handler is told, so the caller
                // cannot learn whether the upload succeeded.
                String json = HttpUtils.uploadFile(URL.getHttpUrl() + servlet, params.getBundleParams(), files);
                LogUtil.i("返回json -> " + json);
            }
        });
    }

}
