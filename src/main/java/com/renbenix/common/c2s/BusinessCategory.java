/*
 * Plain holder for one business category: a type, a name and a picture URL, all strings. Fields
 * are private, so the getters and setters are the only access, and nothing validates the URL or
 * keeps the three values consistent with one another.
 */
package com.renbenix.common.c2s;

public class BusinessCategory {
	/**
	 * 业务服务类型
	 */
	private String business_category_type;
	/**
	 * 业务服务名字
	 */
	private String business_category_name;
	/**
	 * 业务服务图片URL
	 */
	private String business_category_picture_url;
	
	public String getBusiness_category_type() {
		return business_category_type;
	}
	public void setBusiness_category_type(String business_category_type) {
		this.business_category_type = business_category_type;
	}
	public String getBusiness_category_picture_url() {
		return business_category_picture_url;
	}
	public void setBusiness_category_picture_url(
			String business_category_picture_url) {
		this.business_category_picture_url = business_category_picture_url;
	}
	public String getBusiness_category_name() {
		return business_category_name;
	}
	public void setBusiness_category_name(String business_category_name) {
		this.business_category_name = business_category_name;
	}
	
}
