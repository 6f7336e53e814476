/*
 * Adds four int counters to a ResponseBean. Each is read and written on its own, with no total or
 * cross-check.
 */
package com.pridarix.customer.response;

public class OrderStatisticsResponseBean extends ResponseBean {
    /**
     * Primitive int fields default to 0, so a counter that was never set looks the same as a real
     * count of zero.
     */
    private int waitSend;
    private int waitPay;
    private int waitGoods;
    private int waitEvaluate;

    public int getWaitSend() {
        return waitSend;
    }

    public void setWaitSend(int waitSend) {
        this.waitSend = waitSend;
    }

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
