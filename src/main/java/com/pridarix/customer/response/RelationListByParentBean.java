/*
 * Plain holder for one record with a parentId, a children list and many descriptive and search
 * fields, each of the 29 with a getter and a setter; it does not extend ResponseBean. Fields come
 * in three kinds: String values, Object values, and a single int seq. Object is used for updator,
 * creator and every field named for a time or date. Nothing in the class validates input, links a
 * record to its parent, or keeps children consistent with parentId.
 */
package com.pridarix.customer.response;

import java.util.List;

public class RelationListByParentBean {

    private String remark;
    /**
     * Typed as Object, so any value can be stored. Readers must check or cast it, and a wrong cast
     * fails only at run time with ClassCastException.
     */
    private Object updator;
    /**
     * searchStartTime, searchStartTime1 and searchStartTime2 are three separate slots, and nothing
     * here keeps them in step.
     */
    private Object searchStartTime;
    private Object creator;
    private String id;
    /**
     * Held as a plain String. This class never resolves it to another bean or checks it against
     * children.
     */
    private String parentId;
    private String description;
    private String name;
    private Object endPreDate;
    private String institutionRegistrationCode;
    private Object searchEndTime2;
    private Object updatedTime;
    private Object searchEndTime1;
    private String institutionRegistrationIdNumber;
    private Object createdTime;
    private String creatorId;
    /**
     * Also set by the two-argument constructor, and the setter can overwrite it later.
     */
    private String code;
    private String updatorId;
    private String sqlRemark;
    private String groupId;
    private String institutionRegistrationName;
    private Object searchEndTime;
    private String keywordSearch;
    /**
     * An int, so it reads 0 when never set, the same as an explicit 0.
     */
    private int seq;
    private String ruleCode;
    private Object startPreDate;
    /**
     * The wildcard List<?> lets any list be assigned. Through it, callers can read elements only
     * as Object and can add nothing except null.
     */
    private List<?> children;

    /**
     * Leaves every reference field null and seq at 0.
     */
    public RelationListByParentBean() {
    }

    /**
     * Sets only name and code. All other fields keep their defaults, so parentId and children stay
     * null and seq stays 0.
     */
    public RelationListByParentBean(String name,String code){
        this.name=name;
        this.code=code;
    }

    /**
     * Declared after the constructors; in Java this position changes nothing, and both fields
     * start null like the rest.
     */
    private Object searchStartTime1;
    private Object searchStartTime2;

    public Object getSearchStartTime1() {
        return searchStartTime1;
    }

    public void setSearchStartTime1(Object searchStartTime1) {
        this.searchStartTime1 = searchStartTime1;
    }

    public Object getSearchStartTime2() {
        return searchStartTime2;
    }

    public void setSearchStartTime2(Object searchStartTime2) {
        this.searchStartTime2 = searchStartTime2;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Object getUpdator() {
        return updator;
    }

    public void setUpdator(Object updator) {
        this.updator = updator;
    }

    public Object getCreator() {
        return creator;
    }

    public void setCreator(Object creator) {
        this.creator = creator;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public Object getSearchStartTime() {
        return searchStartTime;
    }

    public void setSearchStartTime(Object searchStartTime) {
        this.searchStartTime = searchStartTime;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getEndPreDate() {
        return endPreDate;
    }

    public void setEndPreDate(Object endPreDate) {
        this.endPreDate = endPreDate;
    }

    public String getInstitutionRegistrationCode() {
        return institutionRegistrationCode;
    }

    public void setInstitutionRegistrationCode(String institutionRegistrationCode) {
        this.institutionRegistrationCode = institutionRegistrationCode;
    }

    public Object getSearchEndTime2() {
        return searchEndTime2;
    }

    public void setSearchEndTime2(Object searchEndTime2) {
        this.searchEndTime2 = searchEndTime2;
    }

    public Object getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(Object updatedTime) {
        this.updatedTime = updatedTime;
    }

    public Object getSearchEndTime1() {
        return searchEndTime1;
    }

    public void setSearchEndTime1(Object searchEndTime1) {
        this.searchEndTime1 = searchEndTime1;
    }

    public String getInstitutionRegistrationIdNumber() {
        return institutionRegistrationIdNumber;
    }

    public void setInstitutionRegistrationIdNumber(String institutionRegistrationIdNumber) {
        this.institutionRegistrationIdNumber = institutionRegistrationIdNumber;
    }

    public Object getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(Object createdTime) {
        this.createdTime = createdTime;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getUpdatorId() {
        return updatorId;
    }

    public void setUpdatorId(String updatorId) {
        this.updatorId = updatorId;
    }

    public String getSqlRemark() {
        return sqlRemark;
    }

    public void setSqlRemark(String sqlRemark) {
        this.sqlRemark = sqlRemark;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getInstitutionRegistrationName() {
        return institutionRegistrationName;
    }

    public void setInstitutionRegistrationName(String institutionRegistrationName) {
        this.institutionRegistrationName = institutionRegistrationName;
    }

    public Object getSearchEndTime() {
        return searchEndTime;
    }

    public void setSearchEndTime(Object searchEndTime) {
        this.searchEndTime = searchEndTime;
    }

    public String getKeywordSearch() {
        return keywordSearch;
    }

    public void setKeywordSearch(String keywordSearch) {
        this.keywordSearch = keywordSearch;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public String getRuleCode() {
        return ruleCode;
    }

    public void setRuleCode(String ruleCode) {
        this.ruleCode = ruleCode;
    }

    public Object getStartPreDate() {
        return startPreDate;
    }

    public void setStartPreDate(Object startPreDate) {
        this.startPreDate = startPreDate;
    }

    public List<?> getChildren() {
        return children;
    }

    /**
     * Stores the given list as is, so the bean and the caller share it; null is accepted.
     */
    public void setChildren(List<?> children) {
        this.children = children;
    }
}
