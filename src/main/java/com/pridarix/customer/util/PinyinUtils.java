/*
 * Maps a pinyin string to the header it groups under: its first letter in upper case, or one of
 * two fixed labels for digits, symbols and empty input.
 */
package com.pridarix.customer.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 拼音工具类
 *
 */
public class PinyinUtils {

    /**
     * 获取拼音的首字母（大写）；以"1"开头返回"热门"，为空或以其他字符开头返回"定位"
     */
    public static String getFirstLetter(String pinyin) {
        String letter = "定位";

        if (TextUtils.isEmpty(pinyin)) {
            return letter;
        }
        // 截取汉字拼音的第一个首字母
        letter = pinyin.substring(0, 1);
        // 正则表达式
        Pattern p = Pattern.compile("^[A-Za-z]+$");
        // Only the first character counts: "beijing" gives "B", "1abc" gives "热门", and "0", other
        // digits or symbols give "定位".
        if (p.matcher(letter).matches()) {
            // 首字母是字母
           return letter.toUpperCase();
        }else if("0".equals(letter)){
            return "定位";
        } else if ("1".equals(letter)) {
            return "热门";

        }else {
            // 首字母是数字或特殊字符
            return "定位";
        }
    }

}
