/*
 * Represents one shop's group of cart goods, with shop id and name, delivery fee and way, goods
 * type, and flags for edit mode and selection. It is Serializable, so it can travel in a Bundle or
 * Intent. setMessage writes one remark onto every item in the shop.
 */
package com.pridarix.customer.model;

import java.io.Serializable;
import java.util.List;

public class ShoppingCartData implements Serializable {
    private String sellerId; // 商户ID
    private String sellerName; // 商户名称
    private String deliveryFee; //商户运费
    private String DeliveryWay;//送货方式
    /**
     * Marks whether this shop's group is in edit mode; isEdit and setEdit read and write it.
     */
    private boolean isEdit;  //用来标记编辑状态
    private String goodsType;//商品类型

    private List<HomePageGoodsItem> goodsList; // 商品数组

    /**
     * Whether the shop's goods are selected; a new instance starts as false.
     */
    private boolean shopSelect; // 商户下商品被选中状况

    public ShoppingCartData() {
    }

    public String getGoodsType(){ return goodsType; }

    public void setGoodsType(String goodsType){this.goodsType = goodsType; }

    public String getDeliveryWay() {
        return DeliveryWay;
    }

    public void setDeliveryWay(String deliveryWay) {
        DeliveryWay = deliveryWay;
    }

    /**
     * Copies sellerId, sellerName, shopSelect and the goodsList reference. Both objects then share
     * one list, and deliveryFee, DeliveryWay, isEdit and goodsType keep their defaults.
     */
    public ShoppingCartData(ShoppingCartData data){
        setSellerId(data.getSellerId());
        setSellerName(data.getSellerName());
        setShopSelect(data.isShopSelect());
        setGoodsList(data.getGoodsList());
    }


    public String getDeliveryFee(){
        return deliveryFee;
    }
    public void setDeliveryFee(String deliveryFee){
        this.deliveryFee=deliveryFee;
    }

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public String getSellerName() {
        return sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public List<HomePageGoodsItem> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<HomePageGoodsItem> goodsList) {
        this.goodsList = goodsList;
    }

    public boolean isShopSelect() {
        return shopSelect;
    }

    public void setShopSelect(boolean shopSelect) {
        this.shopSelect = shopSelect;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    /**
     * Gives every item in goodsList the same remark through setRemark. goodsList must be set
     * first, or size() is called on null; an empty list changes nothing.
     */
    public void setMessage(String serviceRemark) {
        for (int i=0; i<goodsList.size(); i++){
            goodsList.get(i).setRemark(serviceRemark);
        }
    }
}
