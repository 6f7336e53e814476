package com.pridarix.customer.base;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.calbelio.xjblibrary.app.MyApplication;
import com.pridarix.customer.R;
import com.pridarix.customer.util.CommomDialog;

import butterknife.ButterKnife;

/**
 * Base of the app's screens. The layout comes from rootViewRes() (0: the screen sets its own), and
 * every network reply sent to getHandler() (what = cmd, obj = body) arrives in onHttpResponse on
 * the main thread.
 */
public abstract class BaseActivity extends FragmentActivity {

    /**
     * Tied to the main looper, so replies posted from worker threads reach onHttpResponse on the
     * UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // msg.obj must be a String or null. Any other type throws ClassCastException.
            onHttpResponse(msg.what, (String) msg.obj);
        }
    };

    private ProgressDialog progressDialog;

    public abstract int rootViewRes();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // rootViewRes() is called twice, so it must return the same value each time.
        if (rootViewRes() != 0) {
            setContentView(rootViewRes());
        }
        // When rootViewRes() is 0, bound views are found only if the subclass set its layout
        // before calling super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The SDK's call listener hands incoming calls to the activity in front.
        if (MyApplication.application != null) {
            // Called on every resume, so the listener always points at the screen in front.
            MyApplication.application.setCurActy(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops queued replies, so onHttpResponse never runs on a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        // A dialog still showing at destroy would leak its window.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /** Receives the reply of request cmd; json is the body (or an error bean built by HttpUtils). */
    public void onHttpResponse(int cmd, String json) {
    }

    public Handler getHandler() {
        return handler;
    }

    public Context getContext() {
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {
        return (T) findViewById(id);
    }

    public View inflateView(int layoutRes) {
        // With no parent, the layout's root loses its layout params.
        return LayoutInflater.from(this).inflate(layoutRes, null);
    }

    public void showToast(final String msg) {
        // Callable from any thread. On the main thread it runs at once.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(BaseActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void showProgressDialog(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Showing a dialog on a finishing activity fails with a bad window token.
                if (isFinishing()) {
                    return;
                }
                // One dialog is reused, so a repeated call only changes the message.
                if (progressDialog == null) {
                    progressDialog = new ProgressDialog(BaseActivity.this);
                    progressDialog.setCanceledOnTouchOutside(false);
                }
                progressDialog.setMessage(msg);
                progressDialog.show();
            }
        });
    }

    public void hideProgressDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    /** A notice with one confirm button that closes it. */
    public void showSummitCommomDialog(String msg) {
        new CommomDialog(this, R.style.dialog, msg, new CommomDialog.OnSubmitListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
            }
        }).setTitle("提示").show();
    }

    /**
     * A null listener makes the button just close the dialog.
     */
    public void showAlertDialog(String title, String msg, String button, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(this).setTitle(title).setMessage(msg)
                .setPositiveButton(button, listener).create().show();
    }

    public void showItemsDialog(String title, String[] items, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(this).setTitle(title).setItems(items, listener).create().show();
    }
}
