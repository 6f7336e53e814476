package com.pridarix.customer.model;

/**
 * One price variant of a goods item: stock, price and its price id.
 */
public class GoodsConfiguration {
    /**
     * store is the stock as text; parse it before comparing it with a quantity.
     */
    private String store;
    private String price;
    private String remark;
    /**
     * priceId names this price variant, not the goods item.
     */
    private String priceId;

    public String getStore() {
        return store;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPriceId() {
        return priceId;
    }

    public void setPriceId(String priceId) {
        this.priceId = priceId;
    }
}
