package com.pridarix.customer.util;

import android.content.Context;
import android.text.TextUtils;

import com.pridarix.customer.response.ResponseBean;

/**
 * Tells the user why a request failed: HttpUtils answers "-200" when the server could not be
 * reached or answered with an error status and "408" on a time-out; any other code comes with
 * the server's own message.
 */
public class HandleResponseBeanUtil {

	public static void responseError(ResponseBean bean, Context context) {
		// A null bean means the reply could not be read into one.
		if (bean == null) {
			ToastUtils.show(context, "数据解析失败，请稍后重试");
		} else if ("-200".equals(bean.getCode())) {
			ToastUtils.show(context, "网络异常，请检查网络是否畅通");
		} else if ("408".equals(bean.getCode())) {
			ToastUtils.show(context, "连接服务器超时，请稍后重试");
		} else if (!TextUtils.isEmpty(bean.getMessage())) {
			ToastUtils.show(context, bean.getMessage());
		} else {
			// The last resort shows the raw code, so an unknown failure can still be told apart.
			ToastUtils.show(context, "请求失败(" + bean.getCode() + ")");
		}
	}
}
