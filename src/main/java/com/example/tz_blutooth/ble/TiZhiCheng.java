/*
 * Builds profile command frames for two body-composition scale models and parses their hex
 * notification strings into public static fields that callers read after each call. sendMsg and
 * sendMsg2 write sex, age and height as hex through BlutoothClass. They also leave the hex height
 * in the shared field height, which the full-frame branch of getMsg later parses to compute BMI.
 * getMsg tells the first model's frames apart by length, while getMsg2 takes 16-character frames
 * of the second model, each carrying one value picked by a type byte. sign is set from the
 * incoming frame so callers can tell which kind of frame arrived last.
 */
package com.example.tz_blutooth.ble;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 体质仪
 */
public class TiZhiCheng {
    // 体质仪蓝牙UUID
    public static String TZ_BLE = "0000ffcc-0000-1000-8000-00805f9b34fb";
    public static String TZ_BLE_READ = "0000ffc3-0000-1000-8000-00805f9b34fb";
    public static String TZ_BLE_WRITE = "0000ffc1-0000-1000-8000-00805f9b34fb";

    // 另一型号体质仪的蓝牙UUID
    public static String TZ_BLE2 = "0000ffb0-0000-1000-8000-00805f9b34fb";
    public static String TZ_BLE_READ2 = "0000ffb2-0000-1000-8000-00805f9b34fb";

    public static String TZ_BLE_WRITE2 = "0000ffb1-0000-1000-8000-00805f9b34fb";

    /**
     * Set only by the full-frame branch of getMsg, from the hex string in height.
     */
    public static int height_tem; // 换算成10进制的身高
    public static String weightHex = "0";
    private static String zhifangHex = "0", waterHex = "0",
            muscleHex = "0", jcdxHex = "0", gugeHex = "0", badyAgeHex = "0",
            nzZhiFangHex = "0";// 设备上来的16进制数据

    /**
     * Results are overwritten by each getMsg or getMsg2 call; most raw values arrive in tenths and
     * are divided by 10.0.
     */
    public static double weight = 0, zhifang = 0, water = 0, muscle = 0,// muscle是肌肉量
            guge = 0;

    public static int jcdx = 0, badyAge = 0, nzZhiFang = 0;// nzZhiFang 是内脏脂肪

    /**
     * ZhiFangLv is a percentage. getMsg rounds QuZhiWeight and BMI to one decimal, but getMsg2
     * stores them unrounded.
     */
    public static double QuZhiWeight = 0, ZhiFangLv = 0, BMI = 0;

    // 下面四项是用来发送的 不要再修改
    public static int h = 168, a = 20;
    /**
     * Only "男" and "女" set sex in sendMsg and sendMsg2; any other value keeps whatever sex held
     * before.
     */
    public static String s = "男";
    /**
     * height keeps the hex height after a send, and getMsg parses it back for BMI.
     */
    public static String height, age, sex, msg;

    /**
     * Writes h as unpadded hex, so heights below 16 produce a single digit and shift the frame, and
     * a as two hex digits; 168 becomes "a8", 20 becomes "14", giving "830001" + "14" + "a8".
     */
    public static void sendMsg() {
        if (s.equals("男")) {
            sex = "01";
        }
        if (s.equals("女")) {
            sex = "00";
        }
        height = Integer.toHexString(h);
        age = (a < 16 ? "0" : "") + Integer.toHexString(a);
        msg = "8300" + sex + age + height;
        BlutoothClass.writeStringToGatt(msg);
    }

    /**
     * Set to "01" or "02" from the first byte in getMsg, and by getMsg2 on a CE frame or a CB
     * frame with tag 252.
     */
    public static String sign = "";

    /**
     * Writes a fixed frame first, then ACFFFB + sex + age + height + CC + checksum; female is "02"
     * here, not "00" as in sendMsg.
     */
    public static void sendMsg2() {
        BlutoothClass.writeStringToGatt("ACFFFA010000CCC7");
        if (s.equals("男")) {
            sex = "01";
        }
        if (s.equals("女")) {
            sex = "02";
        }
        height = Integer.toHexString(h);
        age = (a < 16 ? "0" : "") + Integer.toHexString(a);

        // 校验码取和的最后两位16进制
        String xym = Integer.toHexString(251 + Integer.parseInt(sex, 16) + Integer.parseInt(age, 16) + Integer.parseInt(height, 16) + 204);

        // The sum is at least 455 (0x1C7), so the hex string has three or more digits and this
        // substring stays in range; 0x284 gives "84".
        xym = xym.substring(xym.length() - 2, xym.length());
        msg = "ACFFFB" + sex + age + height + "CC" + xym;
        BlutoothClass.writeStringToGatt(msg);
    }

    /**
     * 解析体质仪上传的数据
     */
    public static void getMsg(String tz_data) {
        // This local s shadows the static sex field s for the rest of the method.
        String s = tz_data.trim();
        // len picks the frame kind. A short weight frame must be exactly six characters, because
        // substring(2, 6) throws on fewer. Length 7 matches neither branch, so only sign can
        // change.
        int len = s.length();
        // 选择型号
        if (s.substring(0, 2).equals("01")) {
            sign = "01";
        }
        if (s.substring(0, 2).equals("02")) {
            sign = "02";
        }
        // The first two characters are needed above, so input under two characters throws before
        // this point.
        if (len < 7) {
            weightHex = s.substring(2, 6);
            String zhifangHex_H = weightHex.substring(0, 2),
                    zhifangHex_L = weightHex.substring(2, 4);
            // The weight comes low byte first, as in the long frame, so 0x2C01 becomes 0x012C =
            // 300, then 30.0.
            weightHex = zhifangHex_L + zhifangHex_H;
            weight = Integer.parseInt(weightHex, 16) / 10.0; // 体重
            //   强制设置其他项均为0 （防止有数据残留）

            zhifang = 0; // 体脂肪
            // ZhiFangLv, QuZhiWeight, BMI and nzZhiFang are not reset here and keep the values
            // from the last full frame.
            water = 0; // 水份
            muscle = 0; // 肌肉量
            jcdx = 0;
            badyAge = 0;
            guge = 0;
        }

        // A full frame needs at least 30 characters; characters 6..8 are not read.
        if (len > 7) {
            //  步骤1截取
            weightHex = s.substring(2, 6); // 体重     （  2, 6  ）
            zhifangHex = s.substring(8, 12); // 体脂肪    （ 8  12）
            waterHex = s.substring(12, 16);// 体水分    （ 12 16）
            muscleHex = s.substring(16, 20); // 肌肉量   （ 16 20  ）
            jcdxHex = s.substring(20, 24); // 基础代谢 （ 20 24  ）
            gugeHex = s.substring(24, 26); // 骨骼     （24 26）
            nzZhiFangHex = s.substring(26, 28); // 内脏脂肪 （26 28）
            badyAgeHex = s.substring(28, 30); // 体年龄     （ 28 30 ）

            // Only the two-byte fields are split and swapped; bone, visceral fat and body age are
            // single bytes and are parsed as read.
            String zhifangHex_H = zhifangHex.substring(0, 2),
                    zhifangHex_L = zhifangHex.substring(2, 4),
                    waterHex_H = waterHex.substring(0, 2),//体水份
                    waterHex_L = waterHex.substring(2, 4),
                    // 比如0x1187 前俩是 11 后俩是87
                    muscleHex_H = muscleHex.substring(0, 2),
                    muscleHex_L = muscleHex.substring(2, 4),
                    jcdxHex_H = jcdxHex.substring(0, 2),
                    jcdxHex_L = jcdxHex.substring(2, 4),
                    weightHex_H = weightHex.substring(0, 2),
                    weightHex_L = weightHex.substring(2, 4);

            System.out.println("收到的数据是" + " waterHex_H,,,： " + Integer.parseInt(waterHex_H, 16));
            System.out.println("收到的数据是" + " waterHex_L,,,： " + Integer.parseInt(waterHex_L, 16));

            // 步骤2 开始重新处理数据（更换高低位）
            zhifangHex = zhifangHex_L + zhifangHex_H;// 体脂肪
            waterHex = waterHex_L + waterHex_H;// 体水份
            muscleHex = muscleHex_L + muscleHex_H;// 肌肉量
            jcdxHex = jcdxHex_L + jcdxHex_H;// 基础代谢
            weightHex = weightHex_L + weightHex_H;// 体重

            // 体重
            weight = Integer.parseInt(weightHex, 16) / 10.0;
            // 脂肪百分比
            ZhiFangLv = Integer.parseInt(zhifangHex, 16) / 10.0;
            // 脂肪重量
            zhifang = (double) weight * ZhiFangLv / 100;
            // 肌肉量
            muscle = Integer.parseInt(muscleHex, 16) / 10.0;

            // 基础代谢
            jcdx = Integer.parseInt(jcdxHex, 16);

            // 体年龄
            badyAge = Integer.parseInt(badyAgeHex, 16);


            // 骨骼/钙质
            guge = Integer.parseInt(gugeHex, 16) / 10.0;
            // 体水份
            water = Integer.parseInt(waterHex, 16) / 10.0;

        // Rounds to one decimal by formatting with "." as the decimal point and parsing back.
        DecimalFormat df =new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US));
            //去脂体重
            QuZhiWeight= weight-zhifang;
            // For example, weight 60.0 and fat rate 20.5 give fat 12.3 and lean weight 47.7.
            // DecimalFormat rounds half-even by default.
            QuZhiWeight = Double.parseDouble(df.format(QuZhiWeight));
            // 转换身高
            height_tem = Integer.parseInt(height, 16); // 换算成10进制的身高
            // BMI
            BMI=weight/(height_tem*height_tem)*10000;
        // sendMsg or sendMsg2 must have run first, or height is null and Integer.parseInt throws;
        // 168 cm and 60.0 give 60/28224*10000 = 21.26, stored as 21.3.
        BMI=  Double.parseDouble(df.format(BMI));
        // 内脏脂肪
        Double nzZhiFangValue=Integer.parseInt(nzZhiFangHex, 16) / 10.0;
        // The byte is in tenths: 0x5F = 95 gives 9.5, and setScale(0, 4) uses
        // BigDecimal.ROUND_HALF_UP, so it becomes 10.
        BigDecimal bigDec = new BigDecimal(nzZhiFangValue);
        nzZhiFang= bigDec.setScale(0, 4).intValue(); // 四舍五入
        }

    }

    /*
    * 新款设备的数据解析
    * */
    public static void getMsg2(String tz_data) {

        if (tz_data.substring(0, 2).equals("AC") && tz_data.length() == 16) { // 判断长度是不是固定的 16
            String bzm = tz_data.substring(12, 14); // 数据类型
            String bz = tz_data.substring(4, 6);
            // This exact frame zeroes weight, then also passes through the type checks below,
            // where its type byte "CC" does nothing.
            if (tz_data.equals("AC02FE090000CCD3")) {
                weight = 0;
            }
            if (bzm.equals("CE")) {    // CE 操作一
                // Characters 4..8 are read as one big-endian value, so "0258" = 600 gives 60.0.
                String dataHex = tz_data.substring(4, 8);// 体重
                // The CE weight is in tenths, like CA and CB.
                weight = Integer.parseInt(dataHex, 16) / 10.0; // 体重
//            	强制设置其他项均为0

                zhifang = 0; // 体脂肪
                water = 0; // 水份
                muscle = 0; // 肌肉量
                jcdx = 0; // 基础代谢
                badyAge = 0; // 体年龄
                guge = 0;    // 骨骼
                sign = "01";

            } else if (bzm.equals("CA")) { // CA 操作二
                // 体重信息
                String dataHex = tz_data.substring(4, 8);
                // Only weight changes; sign and all other fields keep their previous values.
                weight = Integer.parseInt(dataHex, 16) / 10.0;
            } else if (bzm.equals("CB")) {// CB 操作3
                // Only sub-tag FE is handled; any other value leaves every field unchanged.
                switch (bz) {
                    case "FE":

                        // Characters 6..8 pick the field and 8..12 hold its value, so "00" with
                        // "0258" sets weight to 60.0.
                        String dataHex = tz_data.substring(8, 12);

                        int dataResult = Integer.parseInt(dataHex, 16);
                        int what = Integer.parseInt(tz_data.substring(6, 8), 16); // 判断是标记符号 是体重 骨骼 还是其他
                        // 区分什么数值 再按以下方法计算出来


                        switch (what) {
                            case 0:
                                // 体重
                                weight = dataResult / 10.0;
                                break;
                            case 1:
                                //BMI
                                BMI = dataResult / 10.0;
                                break;
                            case 2:
                                //脂肪
                                ZhiFangLv = dataResult / 10.0;
                                // This uses whatever weight is held now, so the weight value (tag
                                // 0) must arrive before the fat rate. For example, 60.0 and 0x00CD
                                // = 205 give 20.5%, fat 12.3 and lean weight 47.7.
                                zhifang = (double) weight * ZhiFangLv / 100;
                                //去脂体重
                                QuZhiWeight = weight - zhifang;

                                break;
                            // Visceral fat is stored as the raw integer, not in tenths.
                            case 4:
                                //内脏脂肪
                                nzZhiFang = dataResult;
                                break;
                            case 5:
                                // 肌肉量
                                muscle = dataResult / 10.0;
                                break;
                            case 6:
                                //基础代谢
                                jcdx = dataResult;
                                break;
                            case 7:
                                //骨骼
                                guge = dataResult / 10.0;
                                break;
                            case 8:
                                //体水份
                                water = dataResult / 10.0;
                                break;
                            case 9:
                                //体年龄
                                badyAge = dataResult;
                                break;
                            // Tag 252 carries no value and only sets sign; tag 3 and all unlisted
                            // tags are ignored.
                            case 252:
                                sign = "02";
                                break;
                            default:
                                break;
                        }
                        break;
                }
            } else if (bzm.equals("CC")) {

            }
        }
    }


}
