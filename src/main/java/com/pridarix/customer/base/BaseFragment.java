package com.pridarix.customer.base;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.pridarix.customer.R;
import com.pridarix.customer.util.CommomDialog;

/**
 * Base of the app's fragments: like BaseActivity, network replies sent to getHandler() arrive in
 * onHttpResponse(cmd, json) on the main thread. A fragment whose rootViewRes() is 0 builds its
 * view in its own onCreateView.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Like BaseActivity's handler, this runs replies on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // A reply that comes after the fragment has left its activity is dropped.
            if (getActivity() != null) {
                onHttpResponse(msg.what, (String) msg.obj);
            }
        }
    };

    private ProgressDialog progressDialog;

    public abstract int rootViewRes();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootViewRes() != 0) {
            // attachToRoot is false because the fragment manager adds the view itself.
            return inflater.inflate(rootViewRes(), container, false);
        }
        // With 0, this returns the Fragment default unless the subclass overrides onCreateView.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onDestroy runs on the main thread, so the dialog is dismissed at once. Queued replies
        // stay queued; handleMessage drops them once getActivity() is null.
        dismissProgress.run();
    }

    public void onHttpResponse(int cmd, String json) {
    }

    public Handler getHandler() {
        return handler;
    }

    public View inflateView(int layoutRes) {
        // Only while attached: getActivity() is null otherwise.
        return LayoutInflater.from(getActivity()).inflate(layoutRes, null);
    }

    public void showToast(final String msg) {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Checked again because the fragment may detach between the post and the run.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void showProgressDialog(final String msg) {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The activity may be gone or finishing by the time this runs.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                if (progressDialog == null) {
                    progressDialog = new ProgressDialog(getActivity());
                    progressDialog.setCanceledOnTouchOutside(false);
                }
                progressDialog.setMessage(msg);
                progressDialog.show();
            }
        });
    }

    public void hideProgressDialog() {
        // From a worker thread, the dismiss is queued on the main looper behind any show posted
        // earlier, so the two keep their order.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dismissProgress.run();
        } else {
            handler.post(dismissProgress);
        }
    }

    /**
     * Shared by hideProgressDialog and onDestroy. It touches the dialog only on the main thread.
     */
    private final Runnable dismissProgress = new Runnable() {
        @Override
        public void run() {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    };

    public void showAlertDialog(String title, String msg, String button, DialogInterface.OnClickListener listener) {
        // Only while attached: the builder needs getActivity().
        new AlertDialog.Builder(getActivity()).setTitle(title).setMessage(msg)
                .setPositiveButton(button, listener).create().show();
    }

    /** A notice titled "提示" with an OK button. */
    public void showAlerDialog(String msg) {
        showAlertDialog("提示", msg, "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }

    public void showSummitCommomDialog(String msg) {
        new CommomDialog(getActivity(), R.style.dialog, msg, new CommomDialog.OnSubmitListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
            }
        }).setTitle("提示").show();
    }
}
