/*
 * Extends ResponseBean with a count, an image path string and a list of CommodityInfoData, each
 * set on its own.
 */
package com.pridarix.customer.response;

import com.pridarix.customer.model.CommodityInfoData;

import java.util.List;

public class CommodityInfoResponseBean extends ResponseBean {

    /**
     * Stored apart from results, so nothing keeps it equal to results.size(); it reads 0 until
     * set.
     */
    private int amount;
    private String rootImagePath;
    private List<CommodityInfoData> results;

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getRootImagePath() {
        return rootImagePath;
    }

    public void setRootImagePath(String rootImagePath) {
        this.rootImagePath = rootImagePath;
    }

    public List<CommodityInfoData> getResults() {
        return results;
    }

    public void setResults(List<CommodityInfoData> results) {
        this.results = results;
    }
}
