/*
 * Persists SDK settings and session data through the shared PreferenceUtil store. Each key has a
 * typed getter and setter, and the getter returns a default when the key is absent. Keys are
 * private constants or inline literals, and some pairs reach the same entry under different names:
 * SetPassword and setPassword both write "password", and getIdentity reads the "identity" entry
 * that setIdentify writes. User and friend objects are kept as JSON strings. The generic
 * getString/setString/getBoolean/setBoolean/remove methods at the end reach any key, including the
 * typed ones.
 */
package com.obtenix.qmsdk.common.util;

import android.util.Log;

import com.renbenix.common.bean.FriendInfo;
import com.renbenix.common.bean.UserInfo;
import com.renbenix.util.JsonUtils;
import com.renbenix.util.PreferenceUtil;

public class SdkPreferenceUtil {
    private static final String IS_LOGIN = "loginstaus";
    private static final String SWITCHTIME = "switchTime";
    private static final String IS_GOTOTEST = "isgototest";
    private static final String IS_SAVE_PWD = "isSavePwd";
    private static final String PASSWORD = "password";
    private static final String EXCEPTION_STARTTIME = "startTime";
    private static final String EXCEPTION_ENDTIME = "endTime";
    private static final String EXCEPTION_ISOPEN = "exceptionIsOpen";
    private static final String EXCEPTION_TIMENUM = "timesNum";
    private static final String SOMNEONE_COUNT = "someoneCount";
    private static final int MONITORING_NUMBER = 2;
    /**
     * Created lazily by getInstance; the object holds no state of its own, since every value lives
     * in PreferenceUtil.
     */
    private static SdkPreferenceUtil preferenceSdk = null;

    /**
     * Creates the object on the first call and returns that same object on every later call.
     */
    public static SdkPreferenceUtil getInstance() {
        if (preferenceSdk == null) {
            preferenceSdk = new SdkPreferenceUtil();
        }
        return preferenceSdk;
    }


    public void setSomneoneCount(int count) {
        PreferenceUtil.getInstance().setInt(SOMNEONE_COUNT, count);
    }

    public int getSomneoneCount() {
        return PreferenceUtil.getInstance().getInt(SOMNEONE_COUNT, 0);
    }

    /**
     * Delegates to PreferenceUtil.clearSharePreference, which acts on the same store that every
     * accessor in this class uses.
     */
    public void clearSharePreference() {
        PreferenceUtil.getInstance().clearSharePreference();
    }

    public void setExceptionStartTime(long startTime) {
        PreferenceUtil.getInstance().setLong(EXCEPTION_STARTTIME, startTime);
    }

    public void setExceptionIsOpen(boolean isOpen) {
        PreferenceUtil.getInstance().setBoolean(EXCEPTION_ISOPEN, isOpen);
    }

    public boolean getExceptionIsOpen() {
        return PreferenceUtil.getInstance().getBoolean(EXCEPTION_ISOPEN, false);
    }

    public long getExceptionStartTime() {
        return PreferenceUtil.getInstance().getLong(EXCEPTION_STARTTIME, 0);
    }

    public void setExceptionEndTime(long endTime) {
        PreferenceUtil.getInstance().setLong(EXCEPTION_ENDTIME, endTime);
    }

    public long getExceptionEndTime() {
        return PreferenceUtil.getInstance().getLong(EXCEPTION_ENDTIME, 0);
    }

    /**
     * Defaults to MONITORING_NUMBER, so an unset count reads as 2.
     */
    public int getExceptionTimesNum() {
        return PreferenceUtil.getInstance().getInt(EXCEPTION_TIMENUM, MONITORING_NUMBER);
    }

    public void setExceptionTimesNum(int timesNum) {
        PreferenceUtil.getInstance().setInt(EXCEPTION_TIMENUM, timesNum);
    }


    public boolean getIsGotoTest() {
        return PreferenceUtil.getInstance().getBoolean(IS_GOTOTEST, false);
    }

    public void setIsGotoTest(boolean isGotoTest) {
        PreferenceUtil.getInstance().setBoolean(IS_GOTOTEST, isGotoTest);
    }

    public boolean getIsLogin() {
        return PreferenceUtil.getInstance().getBoolean(IS_LOGIN, false);
    }

    /**
     * Passing false also removes the stored "userme" JSON through saveUserMe(null), so getUserMe
     * returns null afterwards; passing true leaves the stored user untouched.
     */
    public void setIsLogin(boolean b) {
        PreferenceUtil.getInstance().setBoolean(IS_LOGIN, b);
        if (!b)
            saveUserMe(null);
    }

    /**
     * The value is stored in milliseconds and returned in seconds by integer division. An unset
     * key gives 5000/1000 = 5, and a stored 2500 gives 2.
     */
    public int getSwitchTime() {
        return (PreferenceUtil.getInstance().getInt(SWITCHTIME, 5000))/1000;   // 5S
    }

    /**
     * Takes seconds and stores milliseconds, so 3 becomes 3000; any input above 2147483 overflows
     * int in the multiplication.
     */
    public void setSwitchTime(int time) {
        PreferenceUtil.getInstance().setInt(SWITCHTIME, time*1000);
    }

    public String getPassword() {
        String password = PreferenceUtil.getInstance().getString(PASSWORD, "");
        return password;
    }

    /**
     * Writes the same "password" entry as setPassword below, storing the value exactly as given.
     */
    public void SetPassword(String password) {
        PreferenceUtil.getInstance().setString(PASSWORD,password);
    }

    public boolean IsSavePwd() {
        Boolean isSavePwd = PreferenceUtil.getInstance().getBoolean(IS_SAVE_PWD, false);
        return isSavePwd;
    }

    public void SetIsSavePwd(Boolean isSave) {
        PreferenceUtil.getInstance().setBoolean(IS_SAVE_PWD,isSave);
    }

    public String getTime(String key){
        String time = PreferenceUtil.getInstance().getString(key,"");
        return time;
    }

    public String getDevID(){
        return PreferenceUtil.getInstance().getString("devid","");
    }
    public void setDevID(String devid){
        PreferenceUtil.getInstance().setString("devid",devid);
    }

    public String getIdentity(){
        return PreferenceUtil.getInstance().getString("identity","");
    }

    public int getType(){
        return PreferenceUtil.getInstance().getInt("type",0);
    }

    public void setType(int userType){
        PreferenceUtil.getInstance().setInt("type", userType);
    }


    /**
     * When nothing has been stored, auto-answer and call ringing default to true and the
     * auto-answer number defaults to 3.
     */
    public boolean getAutoanswer(){
        return PreferenceUtil.getInstance().getBoolean("autoanswer",true);
    }
    public int getAutoanswernum(){
        return PreferenceUtil.getInstance().getInt("autoanswernum",3);
    }

    public boolean getCallringring(){
        return PreferenceUtil.getInstance().getBoolean("callringing",true);
    }

    public void setIdentify(String phoneNo) {
        PreferenceUtil.getInstance().setString("identity", phoneNo);
    }
    public void setPassword(String password) {
        PreferenceUtil.getInstance().setString("password", password);
    }

    public String getManagerCode(){
        return PreferenceUtil.getInstance().getString("managercode","");
    }
    public void setManagerCode(String s){
        PreferenceUtil.getInstance().setString("managercode", s);
    }
    public void setAutoanswernum(int num) {
        PreferenceUtil.getInstance().setInt("autoanswernum", num);
    }

    public void setCallringring(boolean b) {
        PreferenceUtil.getInstance().setBoolean("callringing", b);
    }
    public void setAutoanswer(boolean b) {
        PreferenceUtil.getInstance().setBoolean("autoanswer", b);
    }

    public String getFriendlist(){
        return PreferenceUtil.getInstance().getString("friendlst","");
    }
    public void setFriendlst(String s){
        PreferenceUtil.getInstance().setString("friendlst",s);
    }

    /**
     * A null argument removes the entry instead of storing JSON, so getSelFriend then reads "" and
     * returns null.
     */
    public void saveSelFriend(FriendInfo selFriend){
        if(selFriend==null)
            PreferenceUtil.getInstance().remove("selfriend");
        else
            PreferenceUtil.getInstance().setString("selfriend",JsonUtils.objectToJson(selFriend));

    }
    /**
     * An empty string means nothing is stored and yields null; unlike getUserMe, this method does
     * not catch exceptions from JSON parsing.
     */
    public FriendInfo getSelFriend(){
        String s =PreferenceUtil.getInstance().getString("selfriend","");
        if(s.isEmpty())return null;
        return (FriendInfo)JsonUtils.jsonToBean(s,FriendInfo.class);
    }

    /**
     * Follows the same null-removes rule as saveSelFriend; setIsLogin(false) relies on it to drop
     * the stored user.
     */
    public void saveUserMe(UserInfo userMe){
        if(userMe==null)
            PreferenceUtil.getInstance().remove("userme");
        else
            PreferenceUtil.getInstance().setString("userme",JsonUtils.objectToJson(userMe));
    }
    /**
     * Logs the raw stored JSON at error level, then parses it. Absent data and a parse exception
     * both give null, because the empty catch leaves fi unset.
     */
    public UserInfo getUserMe(){
        UserInfo fi=null;
        String s =PreferenceUtil.getInstance().getString("userme","");
        Log.e("sub","getUserMe="+s);
        if(!s.isEmpty()&&!s.equals("")) {
            try{
                fi = (UserInfo) JsonUtils.jsonToBean(s, UserInfo.class);
            }catch(Exception e){}
        }
        return fi;
    }

    /**
     * Stays true until setFirstStart(false) is stored, so the first read on a fresh store reports
     * a first start.
     */
    public boolean getIsFirstStart(){
        return PreferenceUtil.getInstance().getBoolean("firststart",true);
    }

    public void setFirstStart(boolean b)
    {
        PreferenceUtil.getInstance().setBoolean("firststart",b);
    }

    public void removeBluetoothMac(){
        PreferenceUtil.getInstance().remove("bluetoothMac");
    }

    /**
     * If reading the entry as an int throws, it is read as a string (default "0"), parsed, and
     * rewritten as an int so later reads take the plain path. For example, a stored "12" returns
     * 12 and is saved back as int 12. A non-numeric string makes Integer.valueOf throw
     * NumberFormatException out of this method.
     */
    public int getVersionNum1(){
        int VersionNum1;
        try {
            VersionNum1 =  PreferenceUtil.getInstance().getInt("VersionNum1",0);
        } catch (Exception e) {
            e.printStackTrace();
            String str = PreferenceUtil.getInstance().getString("VersionNum1","0");
            VersionNum1 = Integer.valueOf(str);
            PreferenceUtil.getInstance().remove("VersionNum1");
            PreferenceUtil.getInstance().setInt("VersionNum1",VersionNum1);
        }
        return VersionNum1;
    }

    /**
     * Uses the same string-to-int recovery as getVersionNum1, applied to the "VersionNum2" entry.
     */
    public int getVersionNum2(){
        int VersionNum2;
        try {
            VersionNum2 =  PreferenceUtil.getInstance().getInt("VersionNum2",0);
        } catch (Exception e) {
            e.printStackTrace();
            String str = PreferenceUtil.getInstance().getString("VersionNum2","0");
            VersionNum2 = Integer.valueOf(str);
            PreferenceUtil.getInstance().remove("VersionNum2");
            PreferenceUtil.getInstance().setInt("VersionNum2",VersionNum2);
        }
        return VersionNum2;
    }

    public void setVersionNum1(int v1){
        PreferenceUtil.getInstance().setInt("VersionNum1",v1);
    }

    public void setVersionNum2(int v2){
        PreferenceUtil.getInstance().setInt("VersionNum2",v2);
    }

    /**
     * Writes the "exitNormal" entry that getExitNormal reads; that getter returns true when the
     * entry was never written.
     */
    public void setExitNomal(boolean b){
        PreferenceUtil.getInstance().setBoolean("exitNormal", b);
    }

    public boolean getExitNormal(){
        return PreferenceUtil.getInstance().getBoolean("exitNormal",true);
    }


    public String getBluetoothMac(){
        return PreferenceUtil.getInstance().getString("bluetoothMac","");
    }

    public void setBluetoothMac(String mac){
        PreferenceUtil.getInstance().setString("bluetoothMac",mac);
    }

    public void setDevSN(String sn){
        PreferenceUtil.getInstance().setString("sn",sn);
    }

    public String getDevSN(){
        return PreferenceUtil.getInstance().getString("sn","");
    }

    /**
     * Pass-through accessors for arbitrary keys. They share the store with the typed methods, so a
     * name such as "userme" or "password" here touches the same data.
     */
    public String getString(String name, String defaultvalue)
    {
        return PreferenceUtil.getInstance().getString(name,defaultvalue);
    }

    public void remove(String name)
    {
        PreferenceUtil.getInstance().remove(name);
    }

    public void setString(String name,String value)
    {
         PreferenceUtil.getInstance().setString(name,value);
    }

    public boolean getBoolean(String name, boolean defaultvalue)
    {
        return PreferenceUtil.getInstance().getBoolean(name,defaultvalue);
    }
    public void setBoolean(String name,boolean value)
    {
        PreferenceUtil.getInstance().setBoolean(name,value);
    }


}
