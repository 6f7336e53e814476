/*
 * Holds the string results of a device check, with the same getters and setters for every field:
 * the serial number, whether it is legal and bound, the infrared, 433M and video-call states, and
 * a date.
 */
package com.calbelio.xjblibrary.entity;

public class TestData {
    private String sn;
    private String snLegal;
    private String snBind;
    private String infraredState;
    private String _433M;
    private String videoCall;

    private String date;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getSnLegal() {
        return snLegal;
    }

    public void setSnLegal(String snLegal) {
        this.snLegal = snLegal;
    }

    public String getSnBind() {
        return snBind;
    }

    public void setSnBind(String snBind) {
        this.snBind = snBind;
    }

    public String getInfraredState() {
        return infraredState;
    }

    public void setInfraredState(String infraredState) {
        this.infraredState = infraredState;
    }

    public String get_433M() {
        return _433M;
    }

    public void set_433M(String _433M) {
        this._433M = _433M;
    }

    public String getVideoCall() {
        return videoCall;
    }

    public void setVideoCall(String videoCall) {
        this.videoCall = videoCall;
    }

    @Override
    public String toString() {
        // Joins every field in a fixed order with Chinese labels; a field that was never set
        // prints as null, so with only sn "A1" set the text starts "SN:A1;SN合法:null".
        return "SN:" + sn +
                ";SN合法:" + snLegal +
                ";SN绑定:" + snBind +
                ";人体红外" + infraredState +
                ";433M:" + _433M +
                ";视频通话:" + videoCall +
                ";时间:" + date;
    }
}
