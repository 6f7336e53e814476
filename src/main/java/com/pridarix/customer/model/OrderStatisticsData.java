/*
 * Holds three order counts, one for each of the states named in the class comment.
 */
package com.pridarix.customer.model;

/**
 * 订单统计（待付款，待收货，待评价）
 */

public class OrderStatisticsData {
    /**
     * Each count is a primitive int, so an unset count reads 0, not null.
     */
    private int waitPay;
    private int waitGoods;
    private int waitEvaluate;

    public int getWaitPay() {
        return waitPay;
    }

    public void setWaitPay(int waitPay) {
        this.waitPay = waitPay;
    }

    public int getWaitGoods() {
        return waitGoods;
    }

    public void setWaitGoods(int waitGoods) {
        this.waitGoods = waitGoods;
    }

    public int getWaitEvaluate() {
        return waitEvaluate;
    }

    public void setWaitEvaluate(int waitEvaluate) {
        this.waitEvaluate = waitEvaluate;
    }
}
