package com.pridarix.customer.model;

/**
 * One medication record of an elder; executeType "0" or "1" tells whether it was given.
 */
public class ZaZaiOlaManMedincineModel {
    /**
     * The drug usage and dosage are free text, shown as given and never parsed.
     */
    private String drugName;
    private String drugUsage;
    private String dosage;
    /**
     * Compare as text. Treat values other than "0" or "1", null included, as neither state.
     */
    private String executeType;
    /**
     * The times, date and result are text as received, and nothing here parses them.
     */
    private String executeTimes;
    private String executeDate;
    private String executorName;
    private String executeResult;

    public String getDrugName() {
        return drugName;
    }

    public void setDrugName(String drugName) {
        this.drugName = drugName;
    }

    public String getDrugUsage() {
        return drugUsage;
    }

    public void setDrugUsage(String drugUsage) {
        this.drugUsage = drugUsage;
    }

    public String getDosage() {
        return dosage;
    }

    public void setDosage(String dosage) {
        this.dosage = dosage;
    }

    public String getExecuteType() {
        return executeType;
    }

    public void setExecuteType(String executeType) {
        this.executeType = executeType;
    }

    public String getExecuteTimes() {
        return executeTimes;
    }

    public void setExecuteTimes(String executeTimes) {
        this.executeTimes = executeTimes;
    }

    public String getExecuteDate() {
        return executeDate;
    }

    public void setExecuteDate(String executeDate) {
        this.executeDate = executeDate;
    }

    public String getExecutorName() {
        return executorName;
    }

    public void setExecutorName(String executorName) {
        this.executorName = executorName;
    }

    public String getExecuteResult() {
        return executeResult;
    }

    public void setExecuteResult(String executeResult) {
        this.executeResult = executeResult;
    }
}
