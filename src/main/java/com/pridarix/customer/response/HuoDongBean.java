/*
 * Plain holder for one record: nineteen private fields, each with a getter and a setter, and no
 * link to ResponseBean. Nearly every field is a String stored exactly as given, with no parsing or
 * validation. Only preCost and actualCost are int.
 */
package com.pridarix.customer.response;

public class HuoDongBean {
    /**
     * Kept as a String and never checked here for null or uniqueness.
     */
    private String id;
    private String subject;
    private String organizer;
    private String content;
    private String activityPlace;
    private String participate;
    private String propaganda;
    private String target;
    private String requiredItems;
    private String preEventPreparation;
    private String agendaProgram;
    /**
     * An int, so an unset cost reads as 0 and cannot be told apart from a real zero. The matching
     * text lives in preCostDetail.
     */
    private int preCost;
    private String preCostDetail;
    /**
     * Kept apart from preCost. Nothing here compares the two or derives one from the other, and it
     * also defaults to 0.
     */
    private int actualCost;
    private String actualCostDetail;
    private String contact;
    /**
     * Held as a String, so leading zeros and separators are kept exactly as supplied.
     */
    private String contactPhone;
    /**
     * One String, not a List; this class does no splitting into separate entries.
     */
    private String attachmentList;
    /**
     * Stored as raw text. This class never parses it into a date or time type, so any format check
     * falls to callers.
     */
    private String activityTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getOrganizer() {
        return organizer;
    }

    public void setOrganizer(String organizer) {
        this.organizer = organizer;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getActivityPlace() {
        return activityPlace;
    }

    public void setActivityPlace(String activityPlace) {
        this.activityPlace = activityPlace;
    }

    public String getParticipate() {
        return participate;
    }

    public void setParticipate(String participate) {
        this.participate = participate;
    }

    public String getPropaganda() {
        return propaganda;
    }

    public void setPropaganda(String propaganda) {
        this.propaganda = propaganda;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getRequiredItems() {
        return requiredItems;
    }

    public void setRequiredItems(String requiredItems) {
        this.requiredItems = requiredItems;
    }

    public String getPreEventPreparation() {
        return preEventPreparation;
    }

    public void setPreEventPreparation(String preEventPreparation) {
        this.preEventPreparation = preEventPreparation;
    }

    public String getAgendaProgram() {
        return agendaProgram;
    }

    public void setAgendaProgram(String agendaProgram) {
        this.agendaProgram = agendaProgram;
    }

    public int getPreCost() {
        return preCost;
    }

    public void setPreCost(int preCost) {
        this.preCost = preCost;
    }

    public String getPreCostDetail() {
        return preCostDetail;
    }

    public void setPreCostDetail(String preCostDetail) {
        this.preCostDetail = preCostDetail;
    }

    public int getActualCost() {
        return actualCost;
    }

    public void setActualCost(int actualCost) {
        this.actualCost = actualCost;
    }

    public String getActualCostDetail() {
        return actualCostDetail;
    }

    public void setActualCostDetail(String actualCostDetail) {
        this.actualCostDetail = actualCostDetail;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getAttachmentList() {
        return attachmentList;
    }

    public void setAttachmentList(String attachmentList) {
        this.attachmentList = attachmentList;
    }

    public String getActivityTime() {
        return activityTime;
    }

    public void setActivityTime(String activityTime) {
        this.activityTime = activityTime;
    }
}
