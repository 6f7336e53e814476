package com.pridarix.customer.response;

/**
 * One health reading: item type, name, value and unit, advice text, and when it was taken
 * (epoch milliseconds).
 */
public class HealthItemData {
    private String id;
    /**
     * Branch on itemType, the number; itemName is display text only.
     */
    private int itemType;
    private String itemName;
    /**
     * The reading is kept as text; parse it only where the item type is known to be numeric.
     */
    private String value;
    private String unit;
    private String suggest;
    /**
     * Milliseconds, so new Date(createTime) works directly; a value in seconds would come out 1000
     * times too small.
     */
    private long createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getSuggest() {
        return suggest;
    }

    public void setSuggest(String suggest) {
        this.suggest = suggest;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
