package com.pridarix.customer.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One goods item bought directly from its detail page ("buy now"): the chosen price variant,
 * quantity and seller. Parcelable because it is handed to the order screen in an Intent extra.
 */
public class GoodsDatailParcelableModel implements Parcelable {
    private String goodsId;
    private String goodsName;
    /**
     * Price and quantity stay text as received. Nothing here parses them.
     */
    private String goodsPrice;
    private String number;
    private String imageUrl;
    private String priceId;
    private String sellerId;
    private String sellerName;

    public GoodsDatailParcelableModel() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so reordering or adding a field on one side only shifts every later value into the
     * wrong field.
     */
    private GoodsDatailParcelableModel(Parcel in) {
        goodsId = in.readString();
        goodsName = in.readString();
        goodsPrice = in.readString();
        number = in.readString();
        imageUrl = in.readString();
        priceId = in.readString();
        sellerId = in.readString();
        sellerName = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild the object on the receiving side, so
     * it must stay public, static and named CREATOR.
     */
    public static final Creator<GoodsDatailParcelableModel> CREATOR = new Creator<GoodsDatailParcelableModel>() {
        @Override
        public GoodsDatailParcelableModel createFromParcel(Parcel in) {
            return new GoodsDatailParcelableModel(in);
        }

        @Override
        public GoodsDatailParcelableModel[] newArray(int size) {
            return new GoodsDatailParcelableModel[size];
        }
    };

    /**
     * 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order of the Parcel constructor. Null strings are
        // written as null and read back as null.
        dest.writeString(goodsId);
        dest.writeString(goodsName);
        dest.writeString(goodsPrice);
        dest.writeString(number);
        dest.writeString(imageUrl);
        dest.writeString(priceId);
        dest.writeString(sellerId);
        dest.writeString(sellerName);
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getPriceId() {
        return priceId;
    }

    public void setPriceId(String priceId) {
        this.priceId = priceId;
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
}
