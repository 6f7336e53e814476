/*
 * Holds one item of the evaluation-item drop-down, with a getter and setter for each field and no
 * other logic. Fields typed Object or List<?> hold whatever value was assigned, so callers must
 * check or cast them before use.
 */
package com.pridarix.customer.model;

import java.util.List;

/**
 * 评估项目下拉框返回的Item
 */

public class EvaluteItemIDData {

    private String code;
    private String description;
    /**
     * Typed Object, so whatever form the date takes is kept as is, with no conversion.
     */
    private Object endPreDate;
    private String groupId;
    private String id;
    private String institutionRegistrationCode;
    private String institutionRegistrationIdNumber;
    private String institutionRegistrationName;
    private String keywordSearch;
    private String name;
    /**
     * Refers to another item by id, which lets the items form a tree together with children.
     */
    private String parentId;
    private String remark;
    private String ruleCode;

    private String creatorId;
    private String updatorId;

    private String sqlRemark;

    /**
     * Each search time field is untyped like the date fields and is returned exactly as stored.
     */
    private Object searchEndTime1;
    private Object searchEndTime2;
    private Object searchStartTime;
    private Object searchStartTime1;
    private Object searchStartTime2;
    /**
     * The only primitive field, so it reads 0 when never set, while the other fields read null.
     */
    private int seq;
    private Object searchEndTime;
    private Object startPreDate;

    public Object getSearchStartTime1() {
        return searchStartTime1;
    }

    /**
     * Stores the reference as given, without validation; every setter here works the same way.
     */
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

    /**
     * Declared after the accessors that use them; the position in the class body makes no
     * difference.
     */
    private Object updator;
    private Object creator;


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

    /**
     * Paired with getUpdatedTime/setUpdatedTime above; like the other dates it is an untyped
     * Object.
     */
    private Object updatedTime;

    public Object getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(Object createdTime) {
        this.createdTime = createdTime;
    }

    /**
     * Returned by getCreatedTime above and unset (null) until assigned.
     */
    private Object createdTime;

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

    /**
     * Returns the stored list or null; the wildcard element type means callers must cast each
     * element.
     */
    public List<?> getChildren() {
        return children;
    }

    public void setChildren(List<?> children) {
        this.children = children;
    }

    private List<?> children;
}
