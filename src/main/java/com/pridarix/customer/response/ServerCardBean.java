/*
 * Extends ResponseBean with the details of one card record. It holds string identifiers and names,
 * four balance amounts, three further int values, a status code with a separate status name, and a
 * validity date. Every field has a plain getter and setter, and none is derived from another.
 */
package com.pridarix.customer.response;

public class ServerCardBean extends ResponseBean {


    private String id;
    /**
     * nfcCardNumber and nfcInternalId are two separate strings, and neither is derived from the
     * other.
     */
    private String nfcCardNumber;
    private String peopleId;
    private String peopleName;
    /**
     * The four balances use boxed Double, so an unset one is null, and unboxing it into a double
     * throws NullPointerException.
     */
    private Double balance;
    private Double freeZingBalance;
    private Double govBuyBalance;
    private Double govBuyFreeZingBalance;
    /**
     * Unlike the balances, these are primitive int, so they read 0 when unset rather than null.
     */
    private int monetary;
    private int topupTimes;
    /**
     * Set independently of topupTimes and the balances. Nothing here sums top-ups into it.
     */
    private int topupTotalAmount;
    /**
     * Held as a String, with no parsing or date check in this class.
     */
    private String validityDate;
    private String nfcInternalId;
    /**
     * Kept apart from nfcCardStatusName, and nothing here keeps the number and the name in
     * agreement.
     */
    private int nfcCardStatus;
    private String nfcCardStatusName;
    private String orgId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNfcCardNumber() {
        return nfcCardNumber;
    }

    public void setNfcCardNumber(String nfcCardNumber) {
        this.nfcCardNumber = nfcCardNumber;
    }

    public String getPeopleId() {
        return peopleId;
    }

    public void setPeopleId(String peopleId) {
        this.peopleId = peopleId;
    }

    public String getPeopleName() {
        return peopleName;
    }

    public void setPeopleName(String peopleName) {
        this.peopleName = peopleName;
    }

    public Double getBalance() {
        return balance;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }

    public Double getFreeZingBalance() {
        return freeZingBalance;
    }

    public void setFreeZingBalance(Double freeZingBalance) {
        this.freeZingBalance = freeZingBalance;
    }

    public Double getGovBuyBalance() {
        return govBuyBalance;
    }

    public void setGovBuyBalance(Double govBuyBalance) {
        this.govBuyBalance = govBuyBalance;
    }

    public Double getGovBuyFreeZingBalance() {
        return govBuyFreeZingBalance;
    }

    public void setGovBuyFreeZingBalance(Double govBuyFreeZingBalance) {
        this.govBuyFreeZingBalance = govBuyFreeZingBalance;
    }

    public int getMonetary() {
        return monetary;
    }

    public void setMonetary(int monetary) {
        this.monetary = monetary;
    }

    public int getTopupTimes() {
        return topupTimes;
    }

    public void setTopupTimes(int topupTimes) {
        this.topupTimes = topupTimes;
    }

    public int getTopupTotalAmount() {
        return topupTotalAmount;
    }

    public void setTopupTotalAmount(int topupTotalAmount) {
        this.topupTotalAmount = topupTotalAmount;
    }

    public String getValidityDate() {
        return validityDate;
    }

    public void setValidityDate(String validityDate) {
        this.validityDate = validityDate;
    }

    public String getNfcInternalId() {
        return nfcInternalId;
    }

    public void setNfcInternalId(String nfcInternalId) {
        this.nfcInternalId = nfcInternalId;
    }

    public int getNfcCardStatus() {
        return nfcCardStatus;
    }

    public void setNfcCardStatus(int nfcCardStatus) {
        this.nfcCardStatus = nfcCardStatus;
    }

    public String getNfcCardStatusName() {
        return nfcCardStatusName;
    }

    public void setNfcCardStatusName(String nfcCardStatusName) {
        this.nfcCardStatusName = nfcCardStatusName;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

}
