/*
 * Static helpers over several private SharedPreferences files: YYQ holds the login user id and
 * free-form keyed strings, YYQUSER one serialized user record, YYQS service ids, and YYQQCO check
 * and payment strings under caller-chosen keys. orgCode and the mobile number are read from a file
 * named "yyq_customer", which no method here writes. Every write commits synchronously, and every
 * getter returns null for a missing key. User data is stored as a string and read back through
 * Gson as a UserDataBean.
 */
package com.pridarix.customer.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.google.gson.Gson;
import com.pridarix.customer.model.UserDataBean;

public class SharedPreferenceUtil {

    public static final String YYQ = "yiyangquan_customer";
    public static final String YYQUSER = "yiyangquan_user";
    public static final String YYQS = "yiyangquan_service";
    public static final String YYQQCO = "yiyangquan_qinshu_chack_org";

    public static void saveLoginInfo(Context context, String userId) {
        SharedPreferences sp = context.getSharedPreferences(YYQ, Context.MODE_PRIVATE);
        Editor editor = sp.edit();
        // clear() erases every key in the YYQ file, including values stored by
        // saveNewHomeServiceInfo, before the user id is put.
        editor.clear();
        editor.putString("userId", userId);
        editor.commit();// 提交修改
    }

    public static void saveUserInfo(Context context, String user_data) {
        SharedPreferences sp = context.getSharedPreferences(YYQUSER, Context.MODE_PRIVATE);
        Editor editor = sp.edit();
        // The user file holds this single entry, so clearing first leaves no stale keys.
        editor.clear();
        editor.putString("user_data", user_data);
        editor.commit();// 提交修改
    }

    public static UserDataBean getUserInfo(Context context) {
        UserDataBean orderBean = null;
        SharedPreferences sp = context.getSharedPreferences(YYQUSER, Context.MODE_PRIVATE);
        String user = sp.getString("user_data", null);
        // Returns null when nothing was saved; Gson throws if the stored text is not valid JSON
        // for UserDataBean.
        if (user != null) {
            Gson gson = new Gson();
            orderBean = gson.fromJson(user, UserDataBean.class);
        }
        return orderBean;
    }

    public static void saveNewHomeServiceInfo(Context context, String where, String saveInfo) {
        SharedPreferences sp = context.getSharedPreferences(YYQ, Context.MODE_PRIVATE);
        Editor editor = sp.edit();
        // Unlike saveLoginInfo this keeps existing keys, but a later saveLoginInfo call erases
        // them.
        editor.putString(where, saveInfo);
        editor.commit();// 提交修改
    }

    public static String getOrgCode(Context context) {
        SharedPreferences sp = context.getSharedPreferences("yyq_customer", Context.MODE_PRIVATE);
        String orgCode = sp.getString("orgCode", null);
        return orgCode;
    }

    public static String getPhone(Context context) {
        SharedPreferences sp = context.getSharedPreferences("yyq_customer", Context.MODE_PRIVATE);
        String moblie = sp.getString("user_mobile", null);
        return moblie;
    }

    public static void saveServiceId(Context context, String seviceId, String id) {
        SharedPreferences sp = context.getSharedPreferences(YYQS, Context.MODE_PRIVATE);
        Editor editor = sp.edit();
        // The first argument is the key and the second the value, so many ids can coexist in the
        // YYQS file.
        editor.putString(seviceId, id);
        editor.commit();
    }

    public static void saveqinshuCheckOrg(Context context, String qinId, String qinshu) {
        SharedPreferences sp = context.getSharedPreferences(YYQQCO, Context.MODE_PRIVATE);
        Editor editor = sp.edit();
        editor.putString(qinId, qinshu);
        editor.commit();

    }

    public static void saveWechatCheckPay(Context context, String payTrace, String payTraceStr, String checkAppt, String checkApptStr) {
        SharedPreferences sp = context.getSharedPreferences(YYQQCO, Context.MODE_PRIVATE);
        Editor editor = sp.edit();
        editor.putString(payTrace, payTraceStr);
        // Both pairs go into one commit, so they are stored together or not at all.
        editor.putString(checkAppt, checkApptStr);
        editor.commit();

    }

    public static String getqinshuCheckOrg(Context context, String qinshu) {
        SharedPreferences sp = context.getSharedPreferences(YYQQCO, Context.MODE_PRIVATE);
        String idNumber = sp.getString(qinshu, null);
        return idNumber;
    }

    public static void clearQinshuCheckOrg(Context context) {
        SharedPreferences sp = context.getSharedPreferences(YYQQCO, Context.MODE_PRIVATE);
        Editor editor = sp.edit();
        // Removes every entry in YYQQCO, including both pairs written by the two-pair save method.
        editor.clear();
        editor.commit();
    }


    public static String getServiceId(Context context, String seviceId) {
        SharedPreferences sp = context.getSharedPreferences(YYQS, Context.MODE_PRIVATE);
        String orgCode = sp.getString(seviceId, null);
        return orgCode;
    }
}
