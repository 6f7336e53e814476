package com.pridarix.customer.model;

/**
 * One bill of an elder; status "0" unpaid, "1" paid.
 */
public class ZiZaiOldManBillModel {
    private String name;
    /**
     * Compare as text. Values other than "0" or "1", null included, are neither unpaid nor paid.
     */
    private String status;
    private String beginTime;
    private String endTime;
    /**
     * The amount is text. Converting it with BigDecimal rather than double keeps cents exact.
     */
    private String amount;
    private String paymentMethod;
    /**
     * The payment fields may be null, for example on an unpaid bill.
     */
    private String paymentTime;
    private String remark;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
