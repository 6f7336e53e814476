/*
 * Carries one WeChat Pay status string, set by the only constructor and changeable afterwards
 * through setWechatStatus.
 */
package com.pridarix.customer.model;

public class WechatPayCloseLodingBean {
    private String wechatStatus;

    public WechatPayCloseLodingBean(String wechatStatus){
        this.wechatStatus = wechatStatus;
    }

    public String getWechatStatus(){
        return wechatStatus;
    }

    public void setWechatStatus(String wechatStatus){
        this.wechatStatus = wechatStatus;
    }


}
