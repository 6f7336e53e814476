package com.pridarix.customer.model;

import java.util.List;

/**
 * Detail of a home-care service package: the package itself and the service items it holds
 * (its own items and those of its providers).
 */
public class PackageDetailData {
    /**
     * This stays null unless set, so check it before reading the package fields.
     */
    private ItemBean item;
    /**
     * Both lists share one element type, and the whole package is the two lists together. Either
     * may be null, so check each one before iterating or counting.
     */
    private List<ServicePackageItemsBean> servicePackageItems;
    private List<ServicePackageItemsBean> servicePackageProviderItems;

    public ItemBean getItem() {
        return item;
    }

    public void setItem(ItemBean item) {
        this.item = item;
    }

    public List<ServicePackageItemsBean> getServicePackageItems() {
        return servicePackageItems;
    }

    public void setServicePackageItems(List<ServicePackageItemsBean> servicePackageItems) {
        this.servicePackageItems = servicePackageItems;
    }

    public List<ServicePackageItemsBean> getServicePackageProviderItems() {
        return servicePackageProviderItems;
    }

    public void setServicePackageProviderItems(List<ServicePackageItemsBean> servicePackageProviderItems) {
        this.servicePackageProviderItems = servicePackageProviderItems;
    }

    /**
     * The package; price comes as text.
     */
    public static class ItemBean {
        private String id;
        private String name;
        /**
         * The price is text. Parse it before any arithmetic.
         */
        private String price;
        private String remark;
        private String rootImagePath;
        /**
         * This is one String, not a list. Parse it if several attachments are needed.
         */
        private String attachmentList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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

        public String getRootImagePath() {
            return rootImagePath;
        }

        public void setRootImagePath(String rootImagePath) {
            this.rootImagePath = rootImagePath;
        }

        public String getAttachmentList() {
            return attachmentList;
        }

        public void setAttachmentList(String attachmentList) {
            this.attachmentList = attachmentList;
        }
    }

    /**
     * One service item of a package and how many units it includes.
     */
    public static class ServicePackageItemsBean {
        private String name;
        /**
         * This is a primitive int, so a missing count reads as 0. It only makes sense together
         * with unit.
         */
        private int count;
        private String unit;
        private String serviceItemRootImagePath;
        /**
         * This is one String despite its name.
         */
        private String attachmentList;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getServiceItemRootImagePath() {
            return serviceItemRootImagePath;
        }

        public void setServiceItemRootImagePath(String serviceItemRootImagePath) {
            this.serviceItemRootImagePath = serviceItemRootImagePath;
        }

        public String getAttachmentList() {
            return attachmentList;
        }

        public void setAttachmentList(String attachmentList) {
            this.attachmentList = attachmentList;
        }
    }
}
