package com.pridarix.customer.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class DialogUtil {

	/** A question with a confirm and a cancel button; a null listener just closes the dialog. */
	public static void showAlertDialog(Context context, String title, String msg,
			String positiveText, DialogInterface.OnClickListener positiveListener,
			String negativeText, DialogInterface.OnClickListener negativeListener) {
		// Either button closes the dialog after its listener runs, since AlertDialog dismisses on
		// button clicks.
		new AlertDialog.Builder(context).setTitle(title).setMessage(msg)
				.setPositiveButton(positiveText, positiveListener)
				.setNegativeButton(negativeText, negativeListener)
				.create().show();
	}
}
